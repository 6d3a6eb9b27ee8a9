/*
 * Pages the backend's news articles in the device language into a Flow of PagingData kept in the
 * view model's scope, and opens a chosen article's URL with a system view intent.
 * ArticlePagingSource turns page numbers into requests and maps each ArticleDto to the app's
 * Article.
 */
package app.feature.news

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.feature.news.model.Article
import cz.bramenex.switchbuddy.library.api.data.ArticleDto
import cz.bramenex.switchbuddy.library.api.data.SwitchBuddyService
import kotlinx.coroutines.flow.Flow
import java.util.Locale

/**
 * The news list: [articles] pages the backend's news (20 a page, from page 0); [onOpenArticle]
 * opens an article's URL in a viewer; [onGoBack] leaves through [close].
 */
class NewsViewModel(
    private val service: SwitchBuddyService,
    private val context: Context,
    private val close: () -> Unit = {},
) : ViewModel() {
    // cachedIn keeps loaded pages for new collectors, such as a recreated screen, while
    // viewModelScope lives.
    val articles: Flow<PagingData<Article>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
            // The language is read when the pager creates a source, so it can change only after a
            // refresh.
            ArticlePagingSource(service, Locale.getDefault().language)
        }.flow.cachedIn(viewModelScope)

    fun onOpenArticle(article: Article) {
        // NEW_TASK is required because the context may not be an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(article.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun onGoBack() = close()

    class ArticlePagingSource(
        private val service: SwitchBuddyService,
        private val language: String,
    ) : PagingSource<Int, Article>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Article> {
            val page = params.key ?: 0
            return try {
                val response = service.getArticles(language, page)
                val body = response.body()
                // A failed status or empty body becomes a paging error naming the page and HTTP
                // code.
                if (!response.isSuccessful || body == null) {
                    LoadResult.Error(IllegalStateException("news page $page: HTTP ${response.code()}"))
                } else {
                    // Page 0 has no previous page; the next key is set only while the backend
                    // reports a next page, so page 2 with next null ends the list.
                    LoadResult.Page(
                        data = body.results.map { it.toArticle() },
                        prevKey = if (page == 0) null else page - 1,
                        nextKey = if (body.next == null) null else page + 1,
                    )
                }
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        // Null sends a refresh back through the null key to page 0.
        override fun getRefreshKey(state: PagingState<Int, Article>): Int? = null
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

private fun ArticleDto.toArticle() = Article(
    url = url,
    type = app.articles.Article.Type.ARTICLE,
    title = title,
    thumbnail = social_preview_url,
    website = website_name,
    favicon = favicon_url,
)
