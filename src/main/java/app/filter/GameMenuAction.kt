package app.filter

/** A favourites list's game menu (kind 7): passes the game's id and its list [category] to [onMenu]. */
class GameMenuAction(
    private val onMenu: (Any?, Any?) -> Any?,
    @Suppress("unused") private val kind: Int,
    private val category: Any?,
) : (Any?) -> Unit {
    override fun invoke(game: Any?) {
        onMenu((game as cz.bramenex.switchbuddy.feature.games.model.Game).id, category)
    }
}
