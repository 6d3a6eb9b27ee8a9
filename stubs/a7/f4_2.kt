// Bridge: Modifier.clipToBounds (`a7.f4_2.b(modifier)`).
package a7

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

object f4_2 {
    fun b(modifier: Modifier): Modifier = modifier.clipToBounds()
}
