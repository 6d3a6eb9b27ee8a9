// Bridge: accompanist's HorizontalPager in lowered form (`app.ui2.Pager.pager(count, modifier, state,
// reverseLayout, itemSpacing, contentPadding, verticalAlignment, flingBehavior, key,
// userScrollEnabled, content, composer, changed, mask)`); a set mask bit keeps that parameter's default.
@file:Suppress("DEPRECATION")
package app.ui2

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerDefaults
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import lowered.lowered

@OptIn(dev.chrisbanes.snapper.ExperimentalSnapperApi::class)
object Pager {
    @Suppress("UNCHECKED_CAST")
    fun pager(
        count: Int, modifier: Modifier?, state: PagerState, reverseLayout: Boolean, itemSpacing: Float,
        contentPadding: PaddingValues?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        key: ((Int) -> Any)?, userScrollEnabled: Boolean, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.lowered {
        // With mask 528 (bits 16 and 512), item spacing is 0.dp and scrolling stays enabled,
        // whatever itemSpacing and userScrollEnabled hold. A null modifier, padding, alignment or
        // fling behaviour also takes its default even when its bit is clear, and changed is
        // ignored.
        HorizontalPager(
            count = count,
            modifier = if (mask and 2 == 0 && modifier != null) modifier else Modifier,
            state = state,
            reverseLayout = mask and 8 == 0 && reverseLayout,
            itemSpacing = if (mask and 16 == 0) itemSpacing.dp else 0.dp,
            contentPadding = if (mask and 32 == 0 && contentPadding != null) contentPadding else PaddingValues(0.dp),
            verticalAlignment = if (mask and 64 == 0 && verticalAlignment != null) verticalAlignment else Alignment.CenterVertically,
            flingBehavior = if (mask and 128 == 0 && flingBehavior != null) flingBehavior else PagerDefaults.flingBehavior(state),
            key = if (mask and 256 == 0) key else null,
            userScrollEnabled = mask and 512 != 0 || userScrollEnabled,
            content = content as @Composable PagerScope.(Int) -> Unit,
        )
    }
}
