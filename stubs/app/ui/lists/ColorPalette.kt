// Bridge: material3's ColorScheme under the name the lowered code imports (`app.ui.lists.ColorPalette`,
// the same as `ColorScheme`).
package app.ui.lists

import androidx.compose.material3.ColorScheme

typealias ColorPalette = androidx.compose.material3.ColorScheme
