// Bridge: foundation's LazyRow in the lowered form (a Composer, change flags and a default mask
// passed by hand; a set mask bit keeps that parameter's default).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lowered.lowered

/**
 * The change flags are never read here, whereas the compiled library uses them to skip unchanged
 * arguments; a null argument also gets its default even when its mask bit is clear.
 */
fun LazyRow(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, mask: Int,
) = composer.lowered {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    LazyRow(
        if (given(0) && modifier != null) modifier else Modifier,
        if (given(1) && state != null) state else rememberLazyListState(),
        if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
        given(3) && reverseLayout,
        if (given(4) && horizontalArrangement != null) horizontalArrangement else if (reverseLayout) Arrangement.End else Arrangement.Start,
        if (given(5) && verticalAlignment != null) verticalAlignment else Alignment.Top,
        if (given(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
        !given(7) || userScrollEnabled,
        content,
    )
}
