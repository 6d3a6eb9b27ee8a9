// Bridge: the obfuscated foundation scroll modifier (`androidx.compose.foundation.gestures.a_2.c(state,
// orientation, ..., mask)`): a modifier that scrolls its content with the state along the orientation.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object a_2 {
    /** verticalScroll(state) / horizontalScroll(state); a set mask bit keeps that flag's default */
    fun c(state: ScrollState, orientation: Orientation, enabled: Boolean, reverse: Boolean, fling: FlingBehavior?, mask: Int): Modifier {
        val on = mask and 4 != 0 || enabled
        val rev = mask and 8 == 0 && reverse
        return if (orientation == Orientation.Vertical) Modifier.verticalScroll(state, on, fling, rev)
        else Modifier.horizontalScroll(state, on, fling, rev)
    }
}
