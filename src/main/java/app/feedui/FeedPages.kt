package app.feedui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerScope

/** The feed pager's pages. */
object FeedPages {
    /** A page of the feed pager; the page content is not in the tree, so each page is empty. */
    @Suppress("DEPRECATION")
    val pageContent: @Composable PagerScope.(Int) -> Unit = { Box(Modifier.fillMaxSize()) }
}
