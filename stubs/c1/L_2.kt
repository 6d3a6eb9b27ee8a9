// Bridge: the obfuscated Compose Color factory (`c1.L_2.d(red, green, blue, alpha)` =
// Color(Int, Int, Int, Int)), giving the colour's Long value, with RectangleShape (`a`).
package c1

import androidx.compose.ui.graphics.Color

object L_2 {
    /** RectangleShape */
    val a: androidx.compose.ui.graphics.Shape get() = androidx.compose.ui.graphics.RectangleShape
    fun d(red: Int, green: Int, blue: Int, alpha: Int): Long = Color(red, green, blue, alpha).value.toLong()
}
