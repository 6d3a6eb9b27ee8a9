// Bridges: Compose UI's focus direction (`FocusDirection` = androidx.compose.ui.focus.FocusDirection)
// and, in `FocusDirections`, its Android View direction (toAndroidFocusDirection, internal to
// Compose; `toAndroid` takes the direction's int value) and the interop focus request into a
// found view (requestInteropFocus, `isCandidate`).
package focus

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.FocusDirection

object FocusDirections {
    fun toAndroid(value: Int): Int? = when (value) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    fun isCandidate(view: View, direction: Int, rect: Rect?): Boolean = app.focus.findFirstDescendant(view, direction, rect)
}
