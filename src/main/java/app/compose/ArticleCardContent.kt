/*
 * Renders an article's card body by invoking a stored composable lambda with the Composer passed
 * explicitly. ArticleCardContent is a plain function object that takes the column scope, Composer
 * and change flags, and it forwards to articleCard only when its kind is 1.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.articles.Article
import app.theme.Dimens

private val articleCard: @Composable (Article) -> Unit = { article ->
    Column(Modifier.padding(Dimens.cardPadding)) {
        // A long title is cut after three lines and ends in an ellipsis.
        Text(article.title, maxLines = 3, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
        Text(article.website, style = MaterialTheme.typography.bodySmall)
    }
}

/** The body of an article's card in a list (kind 1): its title, at most three lines, over the site it is from. */
class ArticleCardContent(private val article: Article, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            // The cast holds only while articleCard is a ComposableLambda. Any kind but 1 throws,
            // so callers must build this object with kind 1.
            1 -> (articleCard as ComposableLambda).invoke(article, composer, 0)
            else -> throw IllegalArgumentException("no article card content of kind $kind")
        }
    }
}
