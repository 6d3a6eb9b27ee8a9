// Bridge: foundation's DragEvent.DragDelta boxed from a packed Offset (`n0.t_2`); DragGestureNode's
// channel is read in stubs/C0/DispatchCalls.kt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package n0

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.ui.geometry.Offset

/** DragEvent.DragDelta(delta) */
internal fun t_2(delta: Long): Any = DragEvent.DragDelta(Offset(delta))
