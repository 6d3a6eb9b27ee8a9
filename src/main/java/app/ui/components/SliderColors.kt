package app.ui.components

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The slider's colours with the given [activeTrack] and [inactiveTrack] colours. */
@Composable
fun sliderColors(activeTrack: Color, inactiveTrack: Color): SliderColors =
    SliderDefaults.colors(activeTrackColor = activeTrack, inactiveTrackColor = inactiveTrack)
