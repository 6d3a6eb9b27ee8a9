// Bridge: material3's ModalBottomSheet drag-handle names as LazyContentBuilder (kind 0) uses them:
// SheetState's anchored-draggable state (`anchoredState`: the state of
// its current value and its anchors' positions, internal in the library) and the handle's dismiss and expand actions (`SheetDismissLambda`,
// `SheetActionLambda`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lists

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** SheetState.anchoredDraggableState, as the two members read of it. */
internal class SheetAnchoredState(private val state: androidx.compose.material3.internal.AnchoredDraggableState<SheetValue>) {
    /** currentValue, as its state (the delegate) */
    @Suppress("UNCHECKED_CAST")
    val currentValue: State<Any?>
        get() = state.javaClass.getDeclaredField("currentValue\$delegate").apply { isAccessible = true }.get(state) as State<Any?>

    /** the anchors; `positions` is the anchors' map of value to offset */
    fun anchors() = SheetAnchors(state.anchors)
}

internal class SheetAnchors(private val anchors: androidx.compose.material3.internal.DraggableAnchors<SheetValue>) {
    @Suppress("UNCHECKED_CAST")
    val positions: Map<Any?, Float>
        get() = anchors.javaClass.getDeclaredField("anchors").apply { isAccessible = true }.get(anchors) as Map<Any?, Float>
}

internal val SheetState.anchoredState: SheetAnchoredState get() = SheetAnchoredState(anchoredDraggableState)

/** The handle's dismiss action: the sheet's dismiss request, handled. */
class SheetDismissLambda(@Suppress("unused") private val kind: Int, private val onDismiss: () -> Any?) : () -> Boolean {
    override fun invoke(): Boolean {
        onDismiss()
        return true
    }
}

/** The handle's expand action: expands the sheet when the sheet lets it. */
class SheetActionLambda(
    private val sheet: SheetState,
    private val scope: CoroutineScope,
    @Suppress("unused") private val state: SheetState,
    @Suppress("unused") private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val confirm: (SheetValue) -> Boolean = sheet.anchoredDraggableState.confirmValueChange
        if (confirm(SheetValue.Expanded)) scope.launch { sheet.expand() }
        return true
    }
}
