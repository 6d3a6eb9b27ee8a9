package navargs

import app.ui.screens.NewsPage
import routes.Key

/** What a game list opens with: a titled list of games ([title]) or a list's route key ([key]). */
class NavArgs {
    var title: NewsPage? = null
    var key: Key? = null

    /** The titled list ([title]). */
    val newsPage: NewsPage? get() = title
}

typealias NavArgsRef = refs.Ref<NavArgs>

/** Opens a game list: its arguments go into [holder], [controller] opens the screen. */
class ListRouter(val holder: NavArgsRef, val controller: navhost.Controller)

/** Opens the titled list of games [open] is given. */
class TitleNavigator(private val args: NavArgs, private val controller: navhost.Controller) {
    fun open(page: NewsPage) {
        args.title = page
        controller.showTitle()
    }
}
