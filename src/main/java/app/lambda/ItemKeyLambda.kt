package app.lambda

import cz.bramenex.switchbuddy.feature.games.model.Game

/**
 * The per-index lambdas of a lazy list's items([list]): kind 5 is the item's key (the game's id),
 * the other kinds (6 to 9) its content type, none given.
 */
class ItemKeyLambda(private val kind: Int, private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        5 -> (list[index] as Game).id
        else -> null
    }
}
