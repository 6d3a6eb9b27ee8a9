// Bridge: material3's snackbar fade state (`Any`, FadeInFadeOutState, private to the library:
// seen as Any, its current key, items and scope read by reflection in stubs/app/lambda/LambdaCalls.kt),
// the snackbar shown (`SnackbarData`, SnackbarData) and the items' filter for one key (`G0.j2_2(key, 1)`).
package G0

import androidx.compose.material3.SnackbarData

@Suppress("UNUSED_PARAMETER")
fun j2_2(key: Any?, kind: Int): (Any?) -> Boolean =
    { item -> item!!.javaClass.getMethod("getKey").invoke(item) == key }
