// Bridge: material3 darkColorScheme / lightColorScheme in their "$default" form (`G0.O_2.c` / `.f`):
// 32 colours (Long values; R8 dropped the four error roles) and the two default masks, where a set
// bit keeps the library's default for the parameter at that index of the full signature.
package G0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object O_2 {
    /** darkColorScheme: 32 colours, then the two masks */
    fun c(vararg v: Number): ColorScheme = scheme(darkColorScheme(), v)

    /** lightColorScheme: 32 colours, then the two masks */
    fun f(vararg v: Number): ColorScheme = scheme(lightColorScheme(), v)

    /** Passed colours 0-21 are parameters 0-21 (primary .. inverseOnSurface); 22-31 are 26-35 (outline .. surfaceDim). */
    private fun scheme(d: ColorScheme, v: Array<out Number>): ColorScheme {
        val mask0 = v[32].toInt()
        val mask1 = v[33].toInt()
        fun col(param: Int, default: Color): Color {
            val defaulted = if (param < 32) (mask0 ushr param) and 1 != 0 else (mask1 ushr (param - 32)) and 1 != 0
            return if (defaulted) default else Color(v[if (param < 22) param else param - 4].toLong().toULong())
        }
        return d.copy(
            primary = col(0, d.primary), onPrimary = col(1, d.onPrimary),
            primaryContainer = col(2, d.primaryContainer), onPrimaryContainer = col(3, d.onPrimaryContainer),
            inversePrimary = col(4, d.inversePrimary), secondary = col(5, d.secondary),
            onSecondary = col(6, d.onSecondary), secondaryContainer = col(7, d.secondaryContainer),
            onSecondaryContainer = col(8, d.onSecondaryContainer), tertiary = col(9, d.tertiary),
            onTertiary = col(10, d.onTertiary), tertiaryContainer = col(11, d.tertiaryContainer),
            onTertiaryContainer = col(12, d.onTertiaryContainer), background = col(13, d.background),
            onBackground = col(14, d.onBackground), surface = col(15, d.surface),
            onSurface = col(16, d.onSurface), surfaceVariant = col(17, d.surfaceVariant),
            onSurfaceVariant = col(18, d.onSurfaceVariant), surfaceTint = col(19, d.surfaceTint),
            inverseSurface = col(20, d.inverseSurface), inverseOnSurface = col(21, d.inverseOnSurface),
            outline = col(26, d.outline), outlineVariant = col(27, d.outlineVariant), scrim = col(28, d.scrim),
            surfaceBright = col(29, d.surfaceBright), surfaceContainer = col(30, d.surfaceContainer),
            surfaceContainerHigh = col(31, d.surfaceContainerHigh), surfaceContainerHighest = col(32, d.surfaceContainerHighest),
            surfaceContainerLow = col(33, d.surfaceContainerLow), surfaceContainerLowest = col(34, d.surfaceContainerLowest),
            surfaceDim = col(35, d.surfaceDim),
        )
    }
}
