package app.reviews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.cache.CacheEntry
import app.dispatch3.PurchaseAction
import app.games3.Review
import app.navigation.Opener
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.library.api.data.GamingBuddyService

/**
 * The reviews screen: the reviews of all games from [service], newest first, in pages of 100;
 * [reviewNavigator] opens a review's page, [gameNavigator] a reviewed game.
 */
class ReviewsViewModel(
    val service: GamingBuddyService,
    val reviewNavigator: Opener<String>,
    val gameNavigator: Opener<Game>,
) : ViewModel() {
    private val pageCache = mutableMapOf<Int, CacheEntry>()

    val reviews = Pager(PagingConfig(pageSize = 100)) {
        AllReviewsPagingSource(AllReviewsSuspendLambda(service), ReviewResultMapper) { pageCache }
    }.flow.cachedIn(viewModelScope)

    fun onOpenReview(review: Review) = PurchaseAction(23, this).invoke(review)

    fun onOpenGame(game: Game) = PurchaseAction(24, this).invoke(game)
}
