// Bridge: foundation gesture names (`n0.*`): ScrollScope, DragGestureNode (internal; its channel is
// read in stubs/C0/DispatchCalls.kt) and DragEvent.DragDelta boxed from a packed Offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package n0

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.ui.geometry.Offset

typealias e0_2 = androidx.compose.foundation.gestures.ScrollScope
internal typealias M_2 = androidx.compose.foundation.gestures.DragGestureNode

/** DragEvent.DragDelta(delta) */
internal fun t_2(delta: Long): Any = DragEvent.DragDelta(Offset(delta))
