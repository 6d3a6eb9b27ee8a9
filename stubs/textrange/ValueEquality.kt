// Bridge: Compose UI's TextRange equality (`TextRange.equals-impl0`) as `textrange.ValueEquality.areEqual`.
package textrange

object ValueEquality {
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}
