// Bridge: obfuscated foundation, ui and navigation calls parked in Z6: LazyColumn in lowered form
// (`r6_2.b`; a set mask bit keeps that parameter's default), VelocityTracker.addPointerInputChange
// (`L5_2.a`) and navigation-compose's private SaveableStateProvider of a back-stack entry (`w5_2.b`,
// through its generated accessor).
package Z6

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.unit.dp
import lowered.lowered

object r6_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = composer.lowered {
        // Bit i of mask set means parameter i takes its default; for example, mask 5 (binary 101)
        // replaces modifier and contentPadding. Here a null argument with a clear bit also falls
        // back to its default, and changed is never read, whereas Compose's own LazyColumn uses an
        // argument with a clear bit as passed and reads changed to skip unchanged calls.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        LazyColumn(
            if (given(0) && modifier != null) modifier else Modifier,
            if (given(1) && state != null) state else rememberLazyListState(),
            if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
            given(3) && reverseLayout,
            if (given(4) && verticalArrangement != null) verticalArrangement else if (reverseLayout) Arrangement.Bottom else Arrangement.Top,
            if (given(5) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
            if (given(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
            !given(7) || userScrollEnabled,
            content,
        )
    }
}

object L5_2 {
    fun a(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)
}

object w5_2 {
    fun b(holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) {
        Class.forName("androidx.navigation.compose.NavBackStackEntryProviderKt").methods
            .first { it.name == "access\$SaveableStateProvider" }.invoke(null, holder, content, composer, changed)
    }
}
