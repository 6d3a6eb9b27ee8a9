// Bridge: R8 outlines of data-class toString, finishing a StringBuilder with a value and a tail.
package text

object StringBuilders {
    @JvmStatic
    fun finishWithValue(sb: StringBuilder, value: Any?, tail: String): String = sb.append(value).append(tail).toString()

    @JvmStatic
    fun finishWithInt(sb: StringBuilder, value: Int, tail: String): String = sb.append(value).append(tail).toString()
}
