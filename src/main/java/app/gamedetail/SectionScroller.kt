package app.gamedetail

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scrolls the detail page ([scrollState]) to its reviews, which start at [reviewsOffset] px. */
class SectionScroller(
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
    private val reviewsOffset: MutableIntState,
) {
    fun scrollToReviews() {
        scope.launch { scrollState.animateScrollTo(reviewsOffset.intValue) }
    }
}
