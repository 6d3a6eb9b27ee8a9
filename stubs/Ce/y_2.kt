// Bridge: the obfuscated NoWhenBranchMatchedException constructor (`Ce.y_2(0)`).
package Ce

@Suppress("UNUSED_PARAMETER")
fun y_2(unused: Int): Throwable = NoWhenBranchMatchedException()
