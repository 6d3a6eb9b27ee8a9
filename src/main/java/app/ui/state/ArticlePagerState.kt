/*
 * Holds an article pager whose page count can grow as articles load, and remembers one instance
 * per pager configuration.
 */
package app.ui.state

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.ui.pager.ArticlePagerConfig

/** An article pager's position ([pager]) over [pageCount] articles loaded so far. */
class ArticlePagerState(initialPage: Int) {
    /**
     * Starts at 0, so the pager has no pages until a caller sets the loaded count.
     */
    var pageCount by mutableIntStateOf(0)
    /**
     * The page-count lambda reads pageCount state, so raising the count lets the pager show new
     * pages without a new PagerState.
     */
    val pager = PagerState(initialPage) { pageCount }
}

/**
 * Keyed on config: a different config creates a new state at its initialPage, dropping the old
 * position and count.
 */
@Composable
fun rememberArticlePagerState(config: ArticlePagerConfig): ArticlePagerState =
    remember(config) { ArticlePagerState(config.initialPage) }
