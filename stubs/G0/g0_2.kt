// Bridge: material3's snackbar fade state (`G0.g0_2`, FadeInFadeOutState, private to the library:
// seen as Any, its current key, items and scope read by reflection in stubs/app/lambda/LambdaCalls.kt),
// the snackbar shown (`G0.o2`, SnackbarData) and the items' filter for one key (`G0.j2_2(key, 1)`).
package G0

typealias g0_2 = Any
typealias o2 = androidx.compose.material3.SnackbarData

@Suppress("UNUSED_PARAMETER")
fun j2_2(key: Any?, kind: Int): (Any?) -> Boolean =
    { item -> item!!.javaClass.getMethod("getKey").invoke(item) == key }
