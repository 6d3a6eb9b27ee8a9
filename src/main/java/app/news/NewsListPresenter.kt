package app.news

import app.dispatch3.MenuActionHandler

/** The screen of the news list; [close] leaves it. */
class NewsListPresenter(val close: () -> Unit) {
    fun onGoBack() = MenuActionHandler(15, this).invoke()
}
