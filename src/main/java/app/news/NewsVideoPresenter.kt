/*
 * Provides a screen with a cached, paged flow of news articles. Back and article clicks go to
 * MenuActionHandler and PurchaseAction, which receive this presenter.
 */
package app.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.dispatch3.MenuActionHandler
import app.dispatch3.PurchaseAction
import app.feature.news.NewsViewModel
import app.feature.news.model.Article
import app.navigation.Opener
import cz.bramenex.switchbuddy.library.api.data.SwitchBuddyService
import java.util.Locale

/**
 * The news pager: the backend's articles from [service], 20 a page; [close] leaves it, [navigator]
 * opens a news item's page.
 */
class NewsVideoPresenter(
    service: SwitchBuddyService,
    val close: () -> Unit,
    val navigator: Opener<String>,
) : ViewModel() {
    /**
     * Placeholders are off, so the list holds only loaded articles. cachedIn keeps the loaded
     * pages for as long as the view model lives.
     */
    val articles = Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
        // Each new paging source reads the device language when it is created, so a refresh picks
        // up a changed locale.
        NewsViewModel.ArticlePagingSource(service, Locale.getDefault().language)
    }.flow.cachedIn(viewModelScope)

    fun onGoBack() = MenuActionHandler(13, this).invoke()

    fun onOpenArticle(article: Article) = PurchaseAction(3, this).invoke(article)
}
