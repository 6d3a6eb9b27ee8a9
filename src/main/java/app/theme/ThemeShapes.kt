package app.theme

import androidx.compose.material3.Shapes

/** The theme's Material shapes. */
object ThemeShapes {
    val shapes = Shapes()
}
