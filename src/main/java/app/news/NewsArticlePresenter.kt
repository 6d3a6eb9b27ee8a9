package app.news

import app.dispatch3.MenuActionHandler
import app.navigation.Opener

/** The screen of a news article; [close] leaves it, [navigator] opens a news item's page. */
class NewsArticlePresenter(val close: () -> Unit, val navigator: Opener<String>) {
    fun onGoBack() = MenuActionHandler(12, this).invoke()
}
