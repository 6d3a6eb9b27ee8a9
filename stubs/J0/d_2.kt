// Bridge: obfuscated Compose runtime helpers (`J0.d_2`): updateChangedFlags, Updater.set, and
// CompositionLocalProvider and SideEffect in their lowered form (an explicit Composer).
package J0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue

@OptIn(InternalComposeApi::class)
object d_2 {
    /** CompositionLocalProvider(*values, content) */
    fun b(values: Array<out ProvidedValue<*>>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        composer.startProviders(values)
        content.invoke(composer, (changed shr 3) and 14)
        composer.endProviders()
    }

    /** updateChangedFlags */
    fun Z(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Updater(composer).set(value, setter): applies the setter when inserting or when the value changed. */
    fun <T> V(composer: Composer, setter: Function2<Any, T, Unit>, value: T) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    /** SideEffect(effect) */
    fun g(effect: () -> Unit, composer: Composer) {
        composer.recordSideEffect(effect)
    }
}
