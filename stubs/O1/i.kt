// Bridge: TextAlign from its value (`O1.i(value)`; 3 = TextAlign.Center).
package O1

import androidx.compose.ui.text.style.TextAlign

fun i(value: Int): TextAlign = TextAlign.values()[value - 1]
