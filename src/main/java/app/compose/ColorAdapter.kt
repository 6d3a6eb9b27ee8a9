package app.compose

import androidx.compose.ui.graphics.Color
import app.theme.ThemePalette

/** A theme's colours in one mode (light or dark) as the theme tiles draw them: [window] fills the tile. */
class ColorAdapter(palette: ThemePalette) {
    val window: Color = Color(palette.primary.toULong())
}
