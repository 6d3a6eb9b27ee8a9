// Bridge: obfuscated Compose members FocusUtils calls: Modifier.Node's `T` (node) and `C0_3`
// (isAttached), and BringIntoViewParent's `o` (bringChildIntoView; its bounds come from a merged
// Function0, so typed Any? and read as a Rect).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.ui.screens

import androidx.compose.foundation.relocation.BringIntoViewParent
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

val Modifier.Node.T: Modifier.Node get() = node

val Modifier.Node.C0_3: Boolean get() = isAttached

suspend fun BringIntoViewParent.o(childCoordinates: LayoutCoordinates, boundsProvider: () -> Any?) =
    bringChildIntoView(childCoordinates) { boundsProvider() as Rect? }
