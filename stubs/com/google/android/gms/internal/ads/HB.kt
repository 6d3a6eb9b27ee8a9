// Bridge: an R8 outline holder that R8 parked in this package; not play-services-ads code.
package com.google.android.gms.internal.ads

object HB {
    /** Data-class hashCode step: adds a Double's hash to the accumulator. */
    @JvmStatic
    fun e(value: Double, acc: Int, multiplier: Int): Int = (acc + java.lang.Double.hashCode(value)) * multiplier

    /** Lowered layout node step: stores the composite key hash and applies its setter to the node. */
    @JvmStatic
    fun q(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<Any, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** Data-class toString tail: appends the last Int field and the closing character. */
    @JvmStatic
    fun k(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
