package app.news

import app.dispatch3.MenuActionHandler

/** The screen of a news video; [close] leaves it. */
class NewsVideoPresenter(val close: () -> Unit) {
    fun onGoBack() = MenuActionHandler(13, this).invoke()
}
