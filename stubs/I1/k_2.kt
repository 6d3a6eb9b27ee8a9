// Bridge: the FontWeight constants (`I1.k_2`); `x0` is the semi-bold weight of titles.
package I1

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    val x0: FontWeight get() = FontWeight.SemiBold
}
