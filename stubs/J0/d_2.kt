// Bridge: obfuscated Compose runtime helpers (`J0.d_2`): updateChangedFlags, Updater.set,
// CompositionLocalProvider, SideEffect, DisposableEffect and StateFlow.collectAsState in lowered form (an
// explicit Composer), the runtime's error helper and its removal of invalidations in a range.
package J0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow
import lowered.lowered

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

    /** StateFlow.collectAsState() */
    @Suppress("UNCHECKED_CAST")
    fun <T> v(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> =
        (collect as (StateFlow<Any?>, Composer, Int) -> State<Any?>)(flow as StateFlow<Any?>, composer, 0) as State<T>

    /** DisposableEffect(key, effect), lowered */
    @Suppress("UNCHECKED_CAST")
    fun c(key: Any?, effect: (Any?) -> Any?, composer: Composer) = composer.lowered {
        androidx.compose.runtime.DisposableEffect(key, effect as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult)
    }

    /** composeImmediateRuntimeError(message) */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun w(message: String) = androidx.compose.runtime.composeImmediateRuntimeError(message)

    /** invalidations.removeRange(start, end) (private to the runtime: through its generated accessor) */
    fun q(invalidations: MutableList<Any?>, start: Int, end: Int) {
        Class.forName("androidx.compose.runtime.ComposerKt").methods.first { it.name == "access\$removeRange" }
            .invoke(null, invalidations, start, end)
    }

    /** SideEffect(effect) */
    fun g(effect: () -> Unit, composer: Composer) {
        composer.recordSideEffect(effect)
    }
}

private val collect: @Composable (StateFlow<Any?>) -> State<Any?> = { it.collectAsState() }
