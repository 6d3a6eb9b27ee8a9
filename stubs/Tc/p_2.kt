// Bridge for an obfuscated stdlib outline: `p_2.J(index, list)` is `list.getOrNull(index)`.
package Tc

object p_2 {
    fun <T> J(index: Int, list: List<T>): T? = list.getOrNull(index)
}
