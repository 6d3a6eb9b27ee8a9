// Bridge: an R8-merged lambda class that R8 parked in material3's obfuscated package (`G0.Q0_2`);
// ScreenContentLambda builds it with kind 13, a click that runs the captured callback (no other
// kind is built).
package G0

class Q0_2(private val kind: Int, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        check(kind == 13) { "kind $kind" }
        callback()
    }
}
