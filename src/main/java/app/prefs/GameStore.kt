/*
 * Keeps favourites, game details, recent searches and the deals sort order in one preferences
 * file, storing id lists as semicolon-joined strings. Construction migrates older favourite keys
 * forward. Writes to category lists go through saveCategoryGames, which launches a
 * CategoryRefreshJob in this store's own IO scope. That job re-reads every category and emits the
 * map on updates, which favoritesFlow relays after first giving each new collector a fresh
 * snapshot.
 */
package app.prefs

import android.content.Context
import androidx.core.content.edit
import app.games3.GameCategory
import app.games3.SortOrder
import app.ui.screens.FavoriteKeys
import app.ui2.FavoriteCategory
import cz.bramenex.switchbuddy.feature.games.model.Game
import d9.l
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class GameStore(context: Context) : CoroutineScope {

    val prefs = context.getSharedPreferences("GamingBuddy.GamesPreferences", Context.MODE_PRIVATE)

    val changeListener = GamePrefsChangeListener(gameStore = this)

    /**
     * Has no replay, so an emit with no active collector is lost; favoritesFlow's onStart makes up
     * for this by reading the current state for each new collector.
     */
    val updates = MutableSharedFlow<Map<FavoriteCategory, List<Long>>>()
    val favoritesFlow: Flow<Map<FavoriteCategory, List<Long>>> = updates.asSharedFlow().onStart {
        emit(FavoriteCategory.entries.associateWith { category ->
            getCategoryGames(category)
        })
    }

    val recentSearchedGameIdsState = MutableStateFlow(getRecentSearchedIds())
    val recentSearchedGameIdsFlow: Flow<List<Long>> = recentSearchedGameIdsState.asStateFlow().onStart {
        emit(getRecentSearchedIds())
    }

    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope and later launches.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    // Migrates stored favourites to the current storage format
    init {
        // A missing KEY_VERSION reads as 3, so no migration runs. Steps run in order: from version
        // 1 the string set becomes a V2 string, then the next step moves that string to the
        // UNKNOWN category key; edit applies in memory at once, so the second step sees the first
        // step's write.
        val version = prefs.getInt("KEY_VERSION", 3)
        if (version < 2) {
            prefs.getStringSet("KEY_FAVOURITE_GAMES", null)?.let { favorites ->
                prefs.edit {
                    putString("KEY_FAVOURITE_GAMES_V2", favorites.joinToString(";"))
                    remove("KEY_FAVOURITE_GAMES")
                }
            }
        }
        if (version < 3) {
            prefs.getString("KEY_FAVOURITE_GAMES_V2", null)?.let { favorites ->
                prefs.edit {
                    putString(FavoriteKeys.favoritesKey(FavoriteCategory.UNKNOWN), favorites)
                    remove("KEY_FAVOURITE_GAMES_V2")
                }
            }
        }

        if (version != 3) {
            prefs.edit {
                putInt("KEY_VERSION", 3)
            }
        }
    }

    fun getAllCategoryGames(): Set<Long> {
        val categories = FavoriteCategory.entries
        return buildSet {
            for (category in categories.toSet()) {
                addAll(getCategoryGames(category))
            }
        }
    }

    fun getSelectedSortOrder(): SortOrder {
        val selectedSortOrderName = prefs.getString("KEY_DEALS_SORT_BY", null)

        // A missing or unrecognised name falls back to Newest.
        return SortOrder.entries.firstOrNull { it.name == selectedSortOrderName } ?: SortOrder.Newest
    }

    fun getCategoryGames(category: FavoriteCategory): List<Long> {
        val favorites = prefs.getString(FavoriteKeys.favoritesKey(category), null)
        return favorites?.run {
            // Parts that are not numbers are skipped, e.g. "5;x;7" gives [5, 7].
            split(";").mapNotNull { it.toLongOrNull() }
        } ?: emptyList()
    }

    fun loadGame(gameId: Long): Game? {
        // Any exception while reading the stored detail yields null instead of propagating, and a
        // null category is replaced with GameCategory.Unknown.
        return prefs.getString("KEY_GAME_DETAIL_$gameId", null)?.runCatching {
            val game = l().b(Game::class.java, this) as? Game
            val category = game?.category ?: GameCategory.Unknown
            game?.copy(category = category)
        }?.fold(onSuccess = { it }, onFailure = { null })
    }

    fun saveGameDetail(game: Game) {
        val data = l().f(game)
        prefs.edit {
            putString("KEY_GAME_DETAIL_${game.id}", data)
        }
    }

    fun getRecentSearchedIds(): List<Long> {
        val data = prefs.getString("KEY_RECENT_SEARCHED_GAMES", null)
        return data?.run {
            split(";").mapNotNull { it.toLongOrNull() }
        } ?: emptyList()
    }

    fun reloadCategories() {
        launch { CategoryRefreshJob(this@GameStore).run() }
    }

    fun saveCategoryGames(category: FavoriteCategory, list: ArrayList<Long>) {
        prefs.edit { putString(FavoriteKeys.favoritesKey(category), list.joinToString(";")) }
        reloadCategories()
    }
}
