package app.ui.screens

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/** The container of a loading placeholder card. */
val ColorScheme.shimmerContainer: Color get() = surfaceVariant

/** The dark backing of a label drawn over an image. */
val ColorScheme.labelBackground: Color get() = Color.Black.copy(alpha = 0.5f)

/** The dark backing of a video's label drawn over its thumbnail. */
val ColorScheme.videoLabelBackground: Color get() = Color.Black.copy(alpha = 0.6f)

/** The colour of a placeholder bar. */
fun placeholderColor(colors: ColorScheme): Color = colors.onSurfaceVariant.copy(alpha = 0.12f)

/** The colours of a placeholder card. */
@Composable
fun placeholderCardColors(): CardColors = AppTheme.colorLocal.current.let {
    CardDefaults.cardColors(containerColor = it.shimmerContainer, contentColor = it.onSurfaceVariant)
}

/** The colour of a placeholder bar in this scheme. */
@JvmName("placeholderColorOf")
fun ColorScheme.placeholderColor(): Color = placeholderColor(this)
