// Bridge: kotlin.math's roundToInt under its obfuscated name (`hd.a_2.g`).
package hd

import kotlin.math.roundToInt

object a_2 {
    fun g(value: Float) = value.roundToInt()
}
