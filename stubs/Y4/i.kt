// Bridge: a branch of an obfuscated merged lambda of Compose foundation (`Y4.i(rect, 27,
// coordinates)`): scrollIntoView's bounds, the given rect or else the attached node's own bounds.
package Y4

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

fun i(rect: Rect?, kind: Int, coordinates: LayoutCoordinates): () -> Rect? =
    { rect ?: coordinates.takeIf { it.isAttached }?.size?.toSize()?.toRect() }
