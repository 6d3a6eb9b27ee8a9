// Bridge: a library holder of an action that a state can suppress (`controls.GuardedAction`). The
// library type is not identified; this names the two members the merged lambda of app/dispatch reads.
package controls

import androidx.compose.runtime.State

interface GuardedAction {
    val suppressed: State<Boolean>
    val onInvoke: (() -> Unit)?
}
