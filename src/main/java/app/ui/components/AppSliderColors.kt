package app.ui.components

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable

/** The slider's colours under the app theme. */
@Composable
fun appSliderColors(): SliderColors = SliderDefaults.colors()
