package domain

import app.games.GameRepository
import app.games2.FavoritesSyncer
import app.games2.GameRepository as GamesRepository
import app.gamedetail.GameDetailViewModel
import app.prefs.GameStore
import app.result.map
import app.ui2.FavoriteCategory

/** The games feed, held or fresh ([forceRefresh]). */
class GetGamesUseCase(private val repository: GameRepository) {
    suspend operator fun invoke(forceRefresh: Boolean = false) = repository.getGame(forceRefresh)
}

/** The feed's recently released games. */
class GetNewGamesUseCase(private val repository: GameRepository) {
    suspend operator fun invoke() = repository.getGame(false).map { it.released }
}

/** The feed's featured games. */
class GetRecommendationsUseCase(private val repository: GameRepository) {
    suspend operator fun invoke() = repository.getGame(false).map { it.featured }
}

/** The best games by year. */
class GetTopGamesUseCase(private val repository: GamesRepository) {
    suspend operator fun invoke() = repository.fetchBestGames()
}

/** The games that match a query. */
class SearchGamesUseCase(private val repository: GamesRepository) {
    suspend operator fun invoke(query: String) = repository.searchGames(query)
}

/** One game's detail. */
class GetGameUseCase(private val repository: GamesRepository) {
    suspend operator fun invoke(id: Long) = repository.fetchGameDetail(id)
}

/** The favourite games' ids by category, as they change. */
class GetFavoritesUseCase(private val store: GameStore) {
    operator fun invoke() = store.favoritesFlow
}

/** Each favourites category with the ids of its games. */
class GetCategoriesUseCase(private val store: GameStore) {
    operator fun invoke(): Map<FavoriteCategory, List<Long>> = FavoriteCategory.entries.associateWith(store::getCategoryGames)
}

/** Adds a game to a favourites category, or takes it out when it is there; answers whether it is in now. */
class ToggleFavoriteUseCase(private val store: GameStore) {
    operator fun invoke(category: FavoriteCategory, id: Long): Boolean {
        val games = ArrayList(store.getCategoryGames(category))
        val added = !games.remove(id)
        if (added) games.add(id)
        store.saveCategoryGames(category, games)
        return added
    }
}

/** The ids of the games searched for lately, newest first. */
class GetHistoryUseCase(private val store: GameStore) {
    operator fun invoke() = store.getRecentSearchedIds()
}

/** Forgets the games searched for. */
class ClearHistoryUseCase(private val store: GameStore) {
    operator fun invoke() = store.prefs.edit().remove("KEY_RECENT_SEARCHED_GAMES").apply()
}

/** Brings the favourite games up to date with the backend. */
class SyncDataUseCase(private val syncer: FavoritesSyncer) {
    suspend operator fun invoke() = syncer.syncFavorites()
}

/** Offers a game's link to the apps that share text. */
class ShareGameUseCase(private val sharer: GameDetailViewModel.Sharer) {
    operator fun invoke(url: String) = sharer.share(url)
}
