// Bridge: Compose runtime helpers in lowered form as app.dispatch3 calls them
// (`app.runtime.ComposeRuntime`): updateChangedFlags, Updater.set and DisposableEffect(key, effect).
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import lowered.lowered

object ComposeRuntime {
    /** updateChangedFlags */
    fun updateChangedFlags(flags: Int): Int = J0.d_2.Z(flags)

    /** Updater(composer).set(value, setter) */
    fun <T> set(composer: Composer, setter: Function2<Any, T, Unit>, value: T) = J0.d_2.V(composer, setter, value)

    /** DisposableEffect(key) { effect(this) } */
    fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) =
        composer.lowered { DisposableEffect(key) { effect(this) as DisposableEffectResult } }
}
