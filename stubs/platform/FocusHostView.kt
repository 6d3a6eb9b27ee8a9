// Stand-in: the Compose owner view (AndroidComposeView, internal to compose-ui) as its end-apply
// listeners (`pendingActions`) and interop focus search (`findFocusNode`, the focus owner's
// focused rectangle) are used by a merged function reference.
package platform

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect

abstract class FocusHostView(context: Context) : ViewGroup(context) {
    abstract val pendingActions: MutableList<(() -> Unit)?>

    abstract fun findFocusNode(): Rect?
}
