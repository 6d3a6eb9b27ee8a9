package app.news

import app.dispatch3.MenuActionHandler

/** The screen of a news article; [close] leaves it. */
class NewsArticlePresenter(val close: () -> Unit) {
    fun onGoBack() = MenuActionHandler(12, this).invoke()
}
