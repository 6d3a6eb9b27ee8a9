// Bridge: an R8 outline of data-class hashCode, adding an Int's hash to the accumulator.
package hashing

object HashCombiner {
    @JvmStatic
    fun combine(value: Int, acc: Int, multiplier: Int): Int = (acc + Integer.hashCode(value)) * multiplier
}
