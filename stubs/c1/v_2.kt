// Bridge: the obfuscated Compose Color helpers (`c1.v_2`) on colors held as their Long value.
package c1

import androidx.compose.ui.graphics.Color

object v_2 {
    /** Color.Transparent */
    val f: Long = Color.Transparent.value.toLong()

    /** Color.copy(alpha, red, green, blue); each set bit of [mask] keeps that channel (1 alpha, 2 red, 4 green, 8 blue). */
    fun b(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
        val c = Color(color.toULong())
        return c.copy(
            alpha = if (mask and 1 == 0) alpha else c.alpha,
            red = if (mask and 2 == 0) red else c.red,
            green = if (mask and 4 == 0) green else c.green,
            blue = if (mask and 8 == 0) blue else c.blue,
        ).value.toLong()
    }

    /** Color.copy(alpha, red, green, blue) on a Color, as a Long value; mask as above */
    fun b(color: Color, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        b(color.value.toLong(), alpha, red, green, blue, mask)

    /** Color.alpha */
    fun d(color: Long): Float = Color(color.toULong()).alpha
}
