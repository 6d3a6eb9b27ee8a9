// Bridge: Compose UI's Rect.toAndroidRect under the name `geometry.ViewRectHelper.bounds`.
package geometry

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect

object ViewRectHelper {
    fun bounds(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
}
