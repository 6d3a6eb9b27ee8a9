// Bridge: the stdlib's MutableList.removeAll(predicate) (`Tc.v_2.u(predicate, list)`).
package Tc

object v_2 {
    @Suppress("UNCHECKED_CAST")
    fun u(predicate: (Any?) -> Boolean, list: Any?): Boolean = (list as MutableList<Any?>).removeAll(predicate)
}
