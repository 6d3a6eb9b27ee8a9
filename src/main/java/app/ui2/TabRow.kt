/*
 * Draws one numbered tab per pager page inside the lowered composer wrapper. The selected tab
 * follows the pager, and a tap animates the pager to that page.
 */
package app.ui2

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch
import lowered.lowered

/** The pager's tabs in lowered form: one tab per page, numbered; a tap scrolls the pager there. */
object TabRow {
    fun tabs(pagerState: PagerState, modifier: Modifier, composer: Composer, changed: Int) = composer.lowered {
        // The scope is tied to this composition, so a running page animation is cancelled when the
        // tabs leave it.
        val scope = rememberCoroutineScope()
        androidx.compose.material3.TabRow(pagerState.currentPage, modifier) {
            // Page 0 is labelled "1" and page 2 is labelled "3".
            repeat(pagerState.pageCount) { page ->
                Tab(
                    selected = page == pagerState.currentPage,
                    onClick = { scope.launch { pagerState.animateScrollToPage(page) } },
                    text = { Text("${page + 1}") },
                )
            }
        }
    }
}
