// Bridge: the obfuscated TypefaceDirtyTrackerLinkedList (`V6.e_2(result, next)`), private to its file
// in the library, so it is built through its constructor by reflection; its typeface is `Z_3`
// (stubs/app/dispatch3/Dispatch3Calls.kt).
package V6

import androidx.compose.runtime.State

private val tracker = Class.forName("androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList")

fun e_2(result: State<Any>, next: Any?): Any =
    tracker.declaredConstructors.first { it.parameterCount == 2 }.apply { isAccessible = true }.newInstance(result, next)
