package app.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.feature.news.model.Article
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

/**
 * The paged news list: one article card per loaded article, a tap hands the article to
 * [onOpenArticle]; rows not loaded yet show the card's shimmering placeholder.
 */
@Composable
fun NewsArticleList(state: LazyPagingItems<*>, listState: LazyListState, onOpenArticle: (Article) -> Unit) {
    val shimmer = rememberShimmer(ShimmerBounds.View)
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        items(state.itemCount) { index ->
            val first = index == 0
            val last = index == state.itemCount - 1
            (state[index] as? Article)?.let { ArticleViews.ArticleCard(it, onOpenArticle, first, last) }
                ?: ArticleViews.ArticlePlaceholder(first, last, shimmer)
        }
    }
}
