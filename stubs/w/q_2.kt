// Bridge: the when-mapping R8 made of kotlin-reflect's Variance (`w.q_2.l(v)`: 0 INVARIANT, 1 IN, 2 OUT).
package w

object q_2 {
    fun l(variance: kotlin.reflect.jvm.internal.impl.types.Variance): Int = variance.ordinal
}
