// Bridge: an unidentified library default content (`P1.b_2.a`), read by C0.DispatchLambda kind 11 and
// not passed on: an empty composable content.
package P1

object b_2 {
    val a: (androidx.compose.runtime.Composer, Int) -> Unit = { _, _ -> }
}
