// Bridge: material3's ColorScheme under the name the lowered code imports (`app.ui.lists.ColorPalette`,
// the same as `G0.M_2`).
package app.ui.lists

typealias ColorPalette = androidx.compose.material3.ColorScheme
