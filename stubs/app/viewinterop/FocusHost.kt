// Stand-in: Compose UI viewinterop's focus group node of an embedded Android View
// (FocusGroupPropertiesNode, internal to Compose) and its helpers: the embedded view, the
// owner's focused area in that view's coordinates (getCurrentlyFocusedRect) and the descendant
// check (containsDescendant).
package app.viewinterop

import android.graphics.Rect
import android.view.View

interface FocusHost {
    /** The child of the embedded view that held focus last, if any. */
    val lastFocused: View?

    /** The embedded Android View. */
    val embeddedView: View

    /** The Compose owner the host is attached to (a View). */
    val owner: Any
}

fun hostView(host: FocusHost): View = host.embeddedView

fun focusRect(owner: Any?, hostView: View, view: View): Rect {
    val focused = hostView.findFocus() ?: return Rect()
    val rect = Rect()
    focused.getDrawingRect(rect)
    val focusedAt = IntArray(2).also { focused.getLocationOnScreen(it) }
    val viewAt = IntArray(2).also { view.getLocationOnScreen(it) }
    rect.offset(focusedAt[0] - viewAt[0], focusedAt[1] - viewAt[1])
    return rect
}

fun isDescendant(parent: View, child: View): Boolean {
    var current: Any? = child.parent
    while (current is View) {
        if (current === parent) return true
        current = current.parent
    }
    return false
}
