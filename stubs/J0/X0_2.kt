// Bridge: the obfuscated static CompositionLocal (`J0.X0_2(factory)`), i.e. staticCompositionLocalOf.
package J0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

fun <T> X0_2(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)
