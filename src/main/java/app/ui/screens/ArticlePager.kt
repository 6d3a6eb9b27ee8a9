/*
 * Shows paged articles in a horizontal pager, and adapts a bar helper so it can take content that
 * expects inner padding. The pager takes its page count from the paging items and writes it into
 * ArticlePagerState, which keeps the two in step. The adapter at the end always hands its content
 * empty PaddingValues.
 */
package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.feature.news.model.Article
import app.theme.Dimens
import app.ui.navigation.TopBarNavigation
import app.ui.state.ArticlePagerState

/** The articles one a page, side by side; a tap opens one. Paging on asks for the next page. */
@Composable
fun ArticlePager(
    modifier: Modifier,
    pagerState: ArticlePagerState,
    articles: LazyPagingItems<Article>,
    onOpenArticle: (Article) -> Unit,
) {
    val count = articles.itemCount
    // SideEffect runs after a composition succeeds, so the count written here is the one the pager
    // was just composed with.
    SideEffect { pagerState.pageCount = count }
    HorizontalPager(state = pagerState.pager, modifier = modifier, contentPadding = PaddingValues(Dimens.screenPadding)) { page ->
        val article = articles[page] ?: return@HorizontalPager
        Card(onClick = { onOpenArticle(article) }, modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.small)) {
            Text(article.title, Modifier.padding(Dimens.medium), style = MaterialTheme.typography.titleMedium)
            // A blank website is dropped, so the card has no empty second line.
            article.website.takeIf { it.isNotBlank() }?.let { Text(it, Modifier.padding(horizontal = Dimens.medium).padding(bottom = Dimens.medium)) }
        }
    }
}

/** A bar titled with string [titleResId] and [navigation] over [content], given the inner padding. */
@Composable
fun searchBarWithResource(titleResId: Int, navigation: TopBarNavigation?, content: @Composable (PaddingValues) -> Unit) =
    searchBarWithResource(resId = titleResId, navigation = navigation, content = { content(PaddingValues()) })
