package app.theme

/** The eight scheme roles a colour theme sets, as Compose colour values (Color.value as Long). */
class ThemePalette(
    val primary: Long,
    val onPrimary: Long,
    val primaryContainer: Long,
    val onPrimaryContainer: Long,
    val secondary: Long,
    val onSecondary: Long,
    val secondaryContainer: Long,
    val onSecondaryContainer: Long,
) {
    companion object {
        /** A palette from eight 0xAARRGGBB colours, in the order of the properties. */
        fun argb(vararg argb: Long): ThemePalette {
            val colors = argb.map { androidx.compose.ui.graphics.Color(it.toInt()).value.toLong() }
            return ThemePalette(colors[0], colors[1], colors[2], colors[3], colors[4], colors[5], colors[6], colors[7])
        }
    }
}

/**
 * The app's colour themes, chosen in the theme setting and stored by name; AppTheme builds the
 * colour scheme from the light or dark palette of the chosen one.
 */
enum class ThemeColorSet(private val light: ThemePalette, private val dark: ThemePalette) {
    Violet(
        ThemePalette.argb(0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFF625B71, 0xFFFFFFFF, 0xFFE8DEF8, 0xFF1D192B),
        ThemePalette.argb(0xFFD0BCFF, 0xFF381E72, 0xFF4F378B, 0xFFEADDFF, 0xFFCCC2DC, 0xFF332D41, 0xFF4A4458, 0xFFE8DEF8),
    ),
    Blue(
        ThemePalette.argb(0xFF0061A4, 0xFFFFFFFF, 0xFFD1E4FF, 0xFF001D36, 0xFF535F70, 0xFFFFFFFF, 0xFFD7E3F7, 0xFF101C2B),
        ThemePalette.argb(0xFF9ECAFF, 0xFF003258, 0xFF00497D, 0xFFD1E4FF, 0xFFBBC7DB, 0xFF253140, 0xFF3B4858, 0xFFD7E3F7),
    ),
    Green(
        ThemePalette.argb(0xFF006E1C, 0xFFFFFFFF, 0xFF94F990, 0xFF002204, 0xFF52634F, 0xFFFFFFFF, 0xFFD5E8CF, 0xFF101F10),
        ThemePalette.argb(0xFF78DC77, 0xFF00390A, 0xFF005313, 0xFF94F990, 0xFFB9CCB4, 0xFF253423, 0xFF3B4B39, 0xFFD5E8CF),
    ),
    Orange(
        ThemePalette.argb(0xFF8B5000, 0xFFFFFFFF, 0xFFFFDCBE, 0xFF2C1600, 0xFF725A42, 0xFFFFFFFF, 0xFFFFDCBE, 0xFF291806),
        ThemePalette.argb(0xFFFFB870, 0xFF4A2800, 0xFF693C00, 0xFFFFDCBE, 0xFFE1C1A4, 0xFF402C18, 0xFF59422C, 0xFFFFDCBE),
    );

    fun lightColors(): ThemePalette = light

    fun darkColors(): ThemePalette = dark
}
