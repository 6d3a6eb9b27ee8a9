// Bridges: Compose UI's key event (`androidx.compose.ui.input.key.KeyEvent` = androidx.compose.ui.input.key.KeyEvent)
// and its type as an int (`KeyEventInfo.getModifiers`: 0 Unknown, 1 KeyUp, 2 KeyDown, as
// KeyEventType's values).
package input

import android.view.KeyEvent

object KeyEventInfo {
    fun getModifiers(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
