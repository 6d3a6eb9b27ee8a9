/*
 * Loads the game detail in two stages: a preliminary detail built from the game list entry is
 * shown at once with the loading flag set, then the repository result either replaces it or
 * records the error. On success it starts a collector of the game's favourite category, which
 * replaces any earlier collector. It also launches the articles and time-to-beat loads in parallel
 * and cancels the game's scheduled notifications. Each launched load writes its own part of the
 * state when it finishes, in no fixed order.
 */
package app.gamedetail

import android.app.NotificationManager
import app.games3.GameDetail
import app.ui.screens.ApiResultHandler
import cz.bramenex.switchbuddy.feature.games.model.Game
import favoritegames.FavoriteCategoryFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import results.ApiSuccess
import results.Failure
import config.GamesLayoutConfig

suspend fun GameDetailViewModel.loadGameDetailAction() {
    // With the catalog enabled, getOrNull turns a failed catalog load into null platforms;
    // otherwise the platforms already in state are reused.
    val platforms = when (GamesLayoutConfig.isPlatformCatalogEnabled()) {
        true -> platformCatalogLoader.loadPlatformCatalog().getOrNull()
        false -> state.value.platforms
    }
    // A game passed in the arguments is used as it is. The store is asked only when the arguments
    // hold just an id, and a missing id leaves no preliminary detail.
    val listGame =
        gameDetailArgs.game ?: gameDetailArgs.gameId?.let { gameId ->
            gameDetailArgs.store.loadGameDetail(gameId)
        }
    // The preliminary detail is dropped when its id differs from the view model's gameId, so
    // another game's entry is never shown while loading.
    val gameDetail =
        listGame?.toGameDetail()
            ?.takeIf { it.id == gameId }

    // Clears any earlier error before the request, so a retry after a failure shows loading
    // instead of the old error.
    updateState {
        copy(
            gameId = this@loadGameDetailAction.gameId,
            error = null,
            isLoading = true,
            gameDetail = gameDetail,
            platforms = platforms,
        )
    }

    when (val gameDetailResult = gameRepository.loadGameDetail(gameId)) {
        is ApiSuccess -> {
            val loadedGameDetail = gameDetailResult.data
            updateState {
                copy(
                    isLoading = false,
                    gameDetail = loadedGameDetail,
                )
            }
            // Cancelling first keeps a single collector when the detail is loaded again;
            // distinctUntilChanged below skips updates when the category has not changed.
            job?.cancel()
            job = launch {
                FavoriteCategoryFlow(
                    favoriteStores.gameStore.database.favoritesFlow,
                    loadedGameDetail.id,
                )
                    .distinctUntilChanged()
                    .collect { favoriteCategory ->
                        updateState {
                            copy(
                                favoriteCategory = favoriteCategory,
                            )
                        }
                    }
            }
            if (GamesLayoutConfig.isAdditionalDataEnabled()) {
                launch {
                    ApiResultHandler.handle(
                        result = gameArticles.loadAdditionalData.invoke(loadedGameDetail.name),
                        success = { articles ->
                            updateState {
                                // Only the first five articles are shown inline
                                if (articles.size > 5) {
                                    // Eight articles keep the first five and set showMoreArticles;
                                    // exactly five articles are all kept with showMoreArticles
                                    // false.
                                    copy(
                                        articles = articles.subList(0, 5),
                                        showMoreArticles = true,
                                    )
                                } else {
                                    copy(
                                        articles = articles,
                                        showMoreArticles = false,
                                    )
                                }
                            }
                        },
                    )
                }
            }
            launch {
                ApiResultHandler.handle(
                    result = additionalGameDataRepository.loadAdditionalGameData(loadedGameDetail),
                    success = { additionalGameData ->
                        updateState {
                            copy(
                                timeToBeat = additionalGameData.timeToBeat,
                            )
                        }
                    },
                )
            }
            // Cancel notifications already shown for this game
            val notificationStore = notificationHolder.notificationStore
            // Each pair holds the game id first and, second, the id passed to
            // NotificationManager.cancel.
            val scheduledNotifications = notificationStore.scheduledNotifications
            // filter builds a new list, so removing entries from scheduledNotifications inside
            // forEach does not change the list being iterated.
            scheduledNotifications
                .filter { it.first == loadedGameDetail.id }
                .takeIf { it.isNotEmpty() }
                ?.let { gameNotifications ->
                    val manager =
                        notificationStore.context.getSystemService("notification") as NotificationManager
                    gameNotifications.forEach { notification ->
                        manager.cancel(notification.second)
                        scheduledNotifications.remove(notification)
                    }
                }
        }

        is Failure -> updateState {
            // The preliminary gameDetail stays in state, so the screen keeps showing the list
            // entry's data next to the error.
            copy(
                error = gameDetailResult.error,
                isLoading = false,
            )
        }
    }
}

// Preliminary detail built from the game list entry until the full detail is loaded
private fun Game.toGameDetail(): GameDetail =
    GameDetail(
        id,
        name,
        coverUrl,
        releaseDate,
        releaseDates,
        null,
        "",
        "",
        genres ?: emptyList(),
        gameModes ?: emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        null,
        price,
        null,
        null,
        emptyList(),
        emptyList(),
        category,
        platforms,
        null,
        null,
    )
