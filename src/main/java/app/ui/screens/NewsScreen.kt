/*
 * Shows news articles in a pager: NewsScreen gets a NewsVideoPresenter from Koin and turns its
 * paged article stream into LazyPagingItems. It then hands those items, together with the
 * presenter's open and back handlers, to NewsContent, which renders them in an ArticlePager inside
 * a titled layout with back navigation.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.R
import app.feature.news.model.Article
import app.news.NewsVideoPresenter
import app.ui.components.BackNavigation
import app.ui.pager.ArticlePagerConfig
import app.ui.state.rememberArticlePagerState
import org.koin.androidx.compose.koinViewModel

@Composable
fun NewsScreen() {
    val presenter: NewsVideoPresenter = koinViewModel()
    // Pages are fetched on demand as the pager reads items.
    val articles = presenter.articles.collectAsLazyPagingItems()
    NewsContent(
        articles = articles,
        onOpenArticle = presenter::onOpenArticle,
        onGoBack = presenter::onGoBack
    )
}

@Composable
fun NewsContent(
    articles: LazyPagingItems<Article>,
    onOpenArticle: (Article) -> Unit,
    onGoBack: () -> Unit
) {
    // Created outside the content lambda so the current page survives recomposition of the layout.
    val pagerState = rememberArticlePagerState(ArticlePagerConfig.Default)
    // The layout's padding values are applied to the pager so its content stays clear of the bar.
    searchBarWithResource(
        titleResId = R.string.news_title,
        navigation = BackNavigation(onGoBack)
    ) { paddingValues ->
        ArticlePager(
            modifier = Modifier.padding(paddingValues),
            pagerState = pagerState,
            articles = articles,
            onOpenArticle = onOpenArticle
        )
    }
}
