package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.unit.Dp
import coil.ImageLoader

/** Default factories of AppTheme's composition locals: what a reader gets outside AppTheme. */
object ThemeKey {
    val typography: () -> Typography = { Typography() }
    val itemSize: () -> ItemSize = { ItemSize(0f, 0f) }
    val imageLoader: () -> ImageLoader = { error("No image loader outside AppTheme") }
    val coilLoader: () -> ImageLoader = { error("No image loader outside AppTheme") }
    val spacing: () -> Dp = { Dimens.spacing }
    /** Whether the user is a subscriber (read as isPremium); nobody is outside a provider. */
    val icon: () -> Boolean = { false }
    val shapes: () -> Shapes = { ThemeShapes.shapes }
    val color: () -> ColorScheme = { lightColorScheme() }
}
