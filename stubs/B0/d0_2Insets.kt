// Bridge: an R8-merged foundation-layout lambda under the name B0.d0_2 (`B0.d0_2(insets, 16)`):
// material3 NavigationBar's windowInsetsPadding(insets), given as the modifier it adds.
package B0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun d0_2(insets: WindowInsets, kind: Int): Modifier = Modifier.windowInsetsPadding(insets)
