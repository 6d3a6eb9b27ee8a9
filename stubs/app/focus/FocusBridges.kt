// Bridges: Compose UI focus names as the merged focus bodies of app.dispatch3 use them
// (viewinterop's focus group of an embedded Android View). `FocusDirection` is the boxed
// androidx.compose.ui.focus.FocusDirection, `toDirection` its
// android.view.View focus direction (FocusDirection.toAndroidFocusDirection, internal to Compose),
// `findFirstDescendant` the focus request into the embedded view, and `FocusResult` the
// FocusRequester answers (Default = consumed, Cancel = ignored). The `keyCode` accessor lives in
// the caller's package (stubs/app/dispatch3/FocusKeyCode.kt).
package app.focus

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

fun toDirection(direction: FocusDirection): Int? = when (direction) {
    FocusDirection.Up -> View.FOCUS_UP
    FocusDirection.Down -> View.FOCUS_DOWN
    FocusDirection.Left -> View.FOCUS_LEFT
    FocusDirection.Right -> View.FOCUS_RIGHT
    FocusDirection.Next -> View.FOCUS_FORWARD
    FocusDirection.Previous -> View.FOCUS_BACKWARD
    else -> null
}

fun findFirstDescendant(view: View, direction: Int?, rect: Rect?): Boolean =
    if (direction == null) view.requestFocus() else view.requestFocus(direction, rect)

object FocusResult {
    val CONSUMED: FocusRequester get() = FocusRequester.Default
    val IGNORED: FocusRequester get() = FocusRequester.Cancel
}
