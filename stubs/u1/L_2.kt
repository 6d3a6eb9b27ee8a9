// Bridge: R8's merged click lambda that GameListLambda builds under an obfuscated name (`u1.L_2`):
// kind 6 hands [arg] to [action] (a list item's click with its item).
package u1

class L_2(private val action: Function1<*, *>, private val kind: Int, private val arg: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            6 -> (action as (Any?) -> Any?).invoke(arg)
            else -> throw IllegalArgumentException("no click lambda of kind $kind")
        }
    }
}
