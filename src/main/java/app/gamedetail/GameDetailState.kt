/*
 * Holds the immutable state of the game detail screen and derives view values from it. Handlers
 * update it either through the data class copy or through the companion copy, which chooses for
 * each field between a new value and the current one by a bit mask. Derived values such as
 * hasArticles and releaseGroups are computed once when an instance is built, so every copy
 * recomputes them from its own fields. toString prints the constructor fields but none of the
 * derived ones.
 */
package app.gamedetail

import mvi.ViewState
import api.ApiError
import platforms.PlatformChange
import favorites.FavoriteCategory
import app.games2.GameTimeToBeat
import app.games3.GameDetail
import cz.bramenex.switchbuddy.feature.games.model.ReleaseAccuracy
import cz.bramenex.switchbuddy.feature.games.model.ReleaseDate

data class GameDetailState(
    val gameId: Long?,
    val error: ApiError?,
    val isLoading: Boolean,
    val gameDetail: GameDetail?,
    val timeToBeat: GameTimeToBeat?,
    val favoriteCategory: FavoriteCategory?,
    val articles: List<GameArticlePreview>,
    val showMoreArticles: Boolean,
    val showFavoritesBottomSheet: Boolean,
    val isSubscriptionActive: Boolean?,
    val showSubscriptionDialog: Boolean,
    val platforms: List<PlatformChange>?,
    val selectedPlatforms: List<Int>,
    val selectedScreenshotIndex: Int? = null,
    val amazonUrl: String? = null,
    /** The page's view has signalled it is ready ([GameDetailViewModel.channelHolder]). */
    val isWebViewReadyState: Boolean = false,
    /** The page is still being set up, until that signal. */
    val isGameInitializationState: Boolean = true,
    /** The favourite list the game is in ([GameDetailViewModel.statusHolder]). */
    val gameStatus: FavoriteCategory? = null,
) : ViewState {
    /**
     * The fields isWebViewReadyState, isGameInitializationState and gameStatus have no parameter
     * in this copy, so the data class copy carries them over unchanged.
     */
    companion object {
        /** copy in the static form the merged handlers call: a set bit of [mask] keeps that field. */
        fun copy(
            state: GameDetailState, gameId: Long?, error: ApiError?, isLoading: Boolean, gameDetail: GameDetail?,
            timeToBeat: GameTimeToBeat?, favoriteCategory: FavoriteCategory?, articles: List<GameArticlePreview>?,
            showMoreArticles: Boolean, showFavoritesBottomSheet: Boolean, isSubscriptionActive: Boolean?,
            showSubscriptionDialog: Boolean, platforms: List<PlatformChange>?, selectedPlatforms: List<Int>?,
            selectedScreenshotIndex: Int?, amazonUrl: String?, mask: Int,
        ): GameDetailState {
            // Infix and binds tighter than ==, so this reads (mask and (1 shl bit)) == 0, and a
            // clear bit takes the argument. With mask 5 (bits 0 and 2 set), gameId and isLoading
            // keep their current values while error and the other fields come from the arguments.
            // When bit 6 or bit 12 is clear, articles or selectedPlatforms must be non-null, since
            // !! throws NullPointerException on null.
            fun given(bit: Int) = mask and (1 shl bit) == 0
            return state.copy(
                gameId = if (given(0)) gameId else state.gameId,
                error = if (given(1)) error else state.error,
                isLoading = if (given(2)) isLoading else state.isLoading,
                gameDetail = if (given(3)) gameDetail else state.gameDetail,
                timeToBeat = if (given(4)) timeToBeat else state.timeToBeat,
                favoriteCategory = if (given(5)) favoriteCategory else state.favoriteCategory,
                articles = if (given(6)) articles!! else state.articles,
                showMoreArticles = if (given(7)) showMoreArticles else state.showMoreArticles,
                showFavoritesBottomSheet = if (given(8)) showFavoritesBottomSheet else state.showFavoritesBottomSheet,
                isSubscriptionActive = if (given(9)) isSubscriptionActive else state.isSubscriptionActive,
                showSubscriptionDialog = if (given(10)) showSubscriptionDialog else state.showSubscriptionDialog,
                platforms = if (given(11)) platforms else state.platforms,
                selectedPlatforms = if (given(12)) selectedPlatforms!! else state.selectedPlatforms,
                selectedScreenshotIndex = if (given(13)) selectedScreenshotIndex else state.selectedScreenshotIndex,
                amazonUrl = if (given(14)) amazonUrl else state.amazonUrl,
            )
        }
    }

    /**
     * These are stored properties rather than getters, computed from articles and favoriteCategory
     * when the instance is built, which holds because both fields are read-only.
     */
    val hasArticles = articles.isNotEmpty()
    val hasFavoriteCategory = favoriteCategory != null
    /** The game is in a favourite list (the detail's favourite icon). */
    val isFavorite get() = hasFavoriteCategory
    /** The lists the game is in, offered as chosen in the favourites sheet. */
    val favoritesCategories: List<FavoriteCategory> get() = listOfNotNull(favoriteCategory)
    /** The detail shows the game's news. */
    val showNews get() = hasArticles
    /**
     * Groups the detail's per-platform release dates by date and attaches each platform's label
     * and selection; entries whose platform id is not found in platforms are dropped. When
     * releaseDates is null, the single releaseDate becomes one Exact group without platforms. An
     * empty result, including one from an empty releaseDates list, falls back to one group with no
     * date and no platforms, so the list always holds at least one entry.
     */
    val releaseGroups: List<ReleaseDateState> = (
        gameDetail?.releaseDates
            ?.let { releaseDates ->
                releaseDates.groupBy { it.releaseDate }
                    .map { (date, platformDates) ->
                        val filteredPlatforms =
                            platformDates
                                .mapNotNull { releaseDate ->
                                    platforms.orEmpty()
                                        .find { it.id == releaseDate.platform }
                                        ?.let { platform ->
                                            PlatformState(
                                                name = platform.label,
                                                isSelected = selectedPlatforms.isEmpty() ||
                                                        platform.id in selectedPlatforms,
                                            )
                                        }
                                }
                                .sortedBy { it.name }
                                .sortedByDescending { it.isSelected }
                        // The platforms are sorted by name first, and the stable descending sort
                        // on isSelected then puts selected platforms first while keeping
                        // alphabetical order within each part: labels B, A and C with only C
                        // selected end as C, A, B. An empty selectedPlatforms marks every platform
                        // as selected. Groups are then ordered by date, with a null date first.
                        ReleaseDateState(
                            releaseDate = date,
                            platforms = filteredPlatforms,
                        )
                    }
                    .sortedBy { it.releaseDate?.date }
            }
            ?: gameDetail?.releaseDate
                ?.let { releaseDate ->
                    listOf(
                        ReleaseDateState(
                            releaseDate = ReleaseDate(
                                date = releaseDate,
                                releaseAccuracy = ReleaseAccuracy.Exact,
                            ),
                            platforms = null,
                        ),
                    )
                }
        )
        ?.takeIf { it.isNotEmpty() }
        ?: listOf(
            ReleaseDateState(
                releaseDate = null,
                platforms = null,
            ),
        )

    /**
     * Lists the constructor fields one by one under the name State, so a new field shows in logs
     * only if it is added here; derived values such as releaseGroups are left out.
     */
    override fun toString(): String =
        "State(gameId=$gameId, error=$error, isLoading=$isLoading, gameDetail=$gameDetail" +
            ", timeToBeat=$timeToBeat, favoriteCategory=$favoriteCategory, articles=$articles" +
            ", showMoreArticles=$showMoreArticles, showFavoritesBottomSheet=$showFavoritesBottomSheet" +
            ", isSubscriptionActive=$isSubscriptionActive, showSubscriptionDialog=$showSubscriptionDialog" +
            ", platforms=$platforms, selectedPlatforms=$selectedPlatforms" +
            ", selectedScreenshotIndex=$selectedScreenshotIndex, amazonUrl=$amazonUrl" +
            ", isWebViewReadyState=$isWebViewReadyState, isGameInitializationState=$isGameInitializationState" +
            ", gameStatus=$gameStatus)"
}
