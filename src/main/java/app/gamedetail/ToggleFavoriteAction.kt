/*
 * Adds the loaded game to the chosen favourite category or, when the category is null, removes it
 * from favourites, logging an analytics event in each branch. The state is not changed here.
 */
package app.gamedetail

import analytics.Analytics
import app.ui.screens.toGame
import favorites.FavoriteCategory
import favoritegames.FavoriteRequest
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsParams

suspend fun GameDetailViewModel.toggleFavoriteAction(favoriteCategory: FavoriteCategory?) {
    // Does nothing until a detail, preliminary or fully loaded, is in state.
    val gameDetail = state.value.gameDetail ?: return
    if (favoriteCategory == null) {
        Analytics.logEvent(AnalyticsEvent.GameDetail.CLICK_REMOVE_FROM_FAVORITE)
        favoriteRepository.removeFavorite(
            game = gameDetail.toGame(),
        )
        return
    }
    Analytics.logEvent(
        AnalyticsEvent.GameDetail.CLICK_ADD_TO_FAVORITE,
        AnalyticsParams(
            category = favoriteCategory.name,
        ),
    )
    categoryRepository.addCategoryGame(
        request = FavoriteRequest(
            game = gameDetail.toGame(),
            category = favoriteCategory,
        ),
    )
}
