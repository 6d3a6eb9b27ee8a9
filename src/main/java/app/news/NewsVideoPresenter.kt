package app.news

import app.dispatch3.MenuActionHandler
import app.navigation.Opener

/** The screen of a news video; [close] leaves it, [navigator] opens a news item's page. */
class NewsVideoPresenter(val close: () -> Unit, val navigator: Opener<String>) {
    fun onGoBack() = MenuActionHandler(13, this).invoke()
}
