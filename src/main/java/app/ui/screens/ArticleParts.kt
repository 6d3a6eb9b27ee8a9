package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.articles.Article
import app.theme.LocalAppTypography
import coil.compose.AsyncImage

/** The line between two rows of a list. */
@Composable
fun ListDivider() = HorizontalDivider()

/** An article's thumbnail, filling its card. */
@Composable
fun ArticleThumbnail(article: Article) =
    AsyncImage(article.thumbnail, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)

/** The footer line of an article's card: the favicon and name of the website it comes from. */
object ArticleFooter {
    @Composable
    fun ArticleFooter(article: Article) = Row(verticalAlignment = Alignment.CenterVertically) {
        article.favicon?.let {
            AsyncImage(it, null, Modifier.size(16.dp))
            Spacer(Modifier.width(4.dp))
        }
        Text(article.website, style = LocalAppTypography.current.bodySmall)
    }
}

/** The line under a list item ([ListDivider]). */
@Composable
fun ItemDivider() = ListDivider()
