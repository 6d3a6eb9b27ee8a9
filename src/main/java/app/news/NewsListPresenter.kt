package app.news

import app.dispatch3.MenuActionHandler
import app.navigation.Opener

/** The screen of the news list; [close] leaves it, [navigator] opens a news item's page. */
class NewsListPresenter(val close: () -> Unit, val navigator: Opener<String>) {
    fun onGoBack() = MenuActionHandler(15, this).invoke()
}
