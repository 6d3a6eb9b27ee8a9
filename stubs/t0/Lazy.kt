// Bridge: foundation's lazy layout internals under obfuscated names (`t0.*`), experimental or private
// to the library and so seen as Any (their members are read in stubs/C0/DispatchCalls.kt): the item
// content factory (`J_2`), item provider (`K_2`), cached item content (`I_2`); the private
// SkippableItem (`t0.H_2.d`, called through its generated accessor) and the measure scope (`N_2`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package t0

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.SubcomposeMeasureScope

typealias J_2 = Any
typealias K_2 = Any
typealias I_2 = Any

/** LazyLayoutMeasureScopeImpl(itemContentFactory, subcomposeMeasureScope) */
fun N_2(factory: Any, scope: SubcomposeMeasureScope): Any = LazyLayoutMeasureScopeImpl(factory as LazyLayoutItemContentFactory, scope)

object H_2 {
    /** SkippableItem(itemProvider, saveableStateHolder, index, key), lowered */
    fun d(provider: Any, holder: Any?, index: Int, key: Any?, composer: Composer, changed: Int) {
        Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt").methods
            .first { it.name == "access\$SkippableItem-JVlU9Rs" }
            .invoke(null, provider, holder, index, key, composer, changed)
    }
}
