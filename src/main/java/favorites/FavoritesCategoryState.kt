package favorites

import app.prefs.GameStore
import app.ui2.FavoriteCategory
import kotlinx.coroutines.sync.Mutex

/**
 * The favourite games of every list. A favourite whose stored game is missing or invalid is to be
 * fetched again, until it is marked valid. [category] is the list the category screen shows.
 */
class FavoritesCategoryState(val storage: GameStore) {
    val mutex = Mutex()
    var category: FavoriteCategory? = null
    private val validIds = mutableSetOf<Long>()

    fun invalidGameIds(): List<Long> =
        storage.getAllCategoryGames().filter { it !in validIds && storage.loadGame(it)?.isInvalidGame() != false }

    fun markValid(id: Long) {
        validIds += id
    }
}
