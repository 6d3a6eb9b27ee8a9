/*
 * The news screen resolves a NewsViewModel from the current ViewModelStoreOwner and fails when
 * none is provided. It passes the articles and the open and back handlers to NewsContent, which
 * shows NewsArticleList under a search bar titled with the news string.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.feature.news.NewsViewModel
import app.feature.news.model.Article
import app.ui.list.ListType
import app.ui.state.rememberListState

@Composable
fun NewsPage.Companion.NewsScreen() {
    val viewModelStoreOwner = f3.b_2.a()
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel = resolveViewModel(
        NewsViewModel::class,
        viewModelStoreOwner.viewModelStore,
        defaultExtras(viewModelStoreOwner),
        af.b_2.a(),
        null,
    ) as NewsViewModel
    NewsContent(q4.h_2.a(viewModel.articles), viewModel::onOpenArticle, viewModel::onGoBack)
}

@Composable
fun NewsPage.Companion.NewsContent(
    state: LazyPagingItems<*>,
    onOpenArticle: (Article) -> Unit,
    onGoBack: () -> Unit,
) {
    val listState = rememberListState(ListType.NEWS)
    SearchComponents.searchBarWithResource(
        titleResId = R.string.news,
        onBackClick = { onGoBack() },
        content = {
            NewsArticleList(state, listState, onOpenArticle, )
        }
    )
}

abstract class NewsPage {
    abstract val games: List<Any?>
    /**
     * The empty companion lets the screen functions be declared as its extensions and called as
     * NewsPage.NewsScreen().
     */
    companion object
}
