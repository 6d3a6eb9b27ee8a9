// Bridge: the stdlib's EmptyList (`Tc.w_2`); `T` = its instance.
package Tc

object w_2 {
    @JvmField
    val T: List<Nothing> = emptyList()
}
