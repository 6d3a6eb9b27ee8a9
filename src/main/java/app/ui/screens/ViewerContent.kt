package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feature.news.model.Article

/**
 * The paged news list: one row per loaded article (its title and website), a tap hands the
 * article to [onOpenArticle]; rows not loaded yet stay empty.
 */
@Composable
fun ViewerContentLambda(state: q4.c_2, listState: LazyListState, onOpenArticle: (Article) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        items(state.itemCount) { index ->
            val article = state[index] as? Article ?: return@items
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onOpenArticle(article) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Text(article.title, maxLines = 3, style = MaterialTheme.typography.titleMedium)
                Text(article.website, style = MaterialTheme.typography.bodySmall)
            }
            if (index < state.itemCount - 1) HorizontalDivider()
        }
    }
}
