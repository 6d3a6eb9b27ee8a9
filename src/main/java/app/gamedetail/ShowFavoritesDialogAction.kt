package app.gamedetail

import analytics.Analytics
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent

suspend fun GameDetailViewModel.showFavoritesDialogAction() {
    // The limit dialog appears only when isSubscriptionActive is false (not null), the free limit
    // holds and the game is not yet in a category. A game already in a category always opens the sheet.
    if (
        state.value.isSubscriptionActive == false &&
        subscriptionService.isActive() &&
        state.value.favoriteCategory == null
    ) {
        Analytics.logEvent(AnalyticsEvent.GameDetail.CLICK_SHOW_LIMIT_DIALOG)
        updateState {
            copy(
                showSubscriptionDialog = true,
            )
        }
        return
    }
    Analytics.logEvent(AnalyticsEvent.GameDetail.CLICK_SHOW_FAVORITES_DIALOG)
    updateState {
        copy(
            showFavoritesBottomSheet = true,
        )
    }
}
