package app.theme

import androidx.compose.ui.unit.dp

/** Padding around a whole screen's content. */
val ScreenPadding = 16.dp

/** The zoom slider's padding across the camera preview. */
val SliderHorizontalPadding = 24.dp

/** The zoom slider's padding along the camera preview. */
val SliderVerticalPadding = 16.dp
