/*
 * Renders game reviews with Jetpack Compose. GameReviewsScreen gets a ReviewsViewModel from the
 * current ViewModelStoreOwner, collects its reviews into an ItemsState and passes them to
 * ReviewsContent. ReviewsContent shows one shimmer ReviewCard while the list is empty, and
 * otherwise one GameReviewRow per item. Taps on a row go back through its callbacks to the view
 * model's open methods. GameReviewsRoute takes a separate path: it pages reviews from
 * GameReviewsViewModel under an optional OpenCritic score header. ratingLabel turns an integer
 * rating into a localized string.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.R
import app.feature.games.model.Game
import app.feature.games.model.Review
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.Dimens
import app.ui.components.CoverImage
import app.ui.components.clipTo
import app.ui.components.softShadow
import app.ui.games.GameReviews
import app.ui.games.ReviewsViewModel
import app.ui.lists.ItemsState
import app.ui.lists.collectAsItemsState
import app.ui.shimmer.ShimmerArea
import app.ui.shimmer.ShimmerState
import app.ui.shimmer.rememberShimmerState
import app.ui.shimmer.shimmerEffect
import org.koin.androidx.compose.koinViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.gamedetail.GameReviewsViewModel
import app.ui.components.OpenCriticScore
import kotlin.math.roundToInt

@Composable
fun GameReviewsScreen() {
    // checkNotNull throws IllegalStateException with this message when the composition provides no
    // owner; otherwise the view model is scoped to that owner.
    val vm: ReviewsViewModel =
        koinViewModel(viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        })
    // The view model's method references become the row callbacks, so every tap on a game or
    // review is handled by the view model.
    ReviewsContent(
        state = vm.reviews.collectAsItemsState(),
        onReviewClick = vm::onOpenReview,
        onGameClick = vm::onOpenGame
    )
}

/** A game's reviews (the detail's "All reviews"): its OpenCritic scores, then its critics' reviews; a tap opens a review's page. */
@Composable
fun GameReviewsRoute() {
    val vm: GameReviewsViewModel = koinViewModel()
    // Paged items are read by index below, and reading an index is what lets the paging library
    // load further pages.
    val reviews = vm.reviews.collectAsLazyPagingItems()
    searchBarWithResource(R.string.reviews_title, navigation = BackNavigation(vm::onGoBack), centered = false) {
        LazyColumn {
            // The score header exists only when openCritic is non-null, and then it is always the
            // first list item.
            vm.openCritic?.let { item { OpenCriticScore(it, Modifier.padding(Dimens.medium)) } }
            items(reviews.itemCount) { index ->
                val review = reviews[index] ?: return@items
                Card(
                    modifier = Modifier
                        .padding(horizontal = Dimens.medium, vertical = Dimens.tiny)
                        .fillMaxWidth()
                        .clickable { vm.onOpenReview(review) },
                    shape = AppShapes.reviewCard,
                ) {
                    // listOfNotNull drops whichever part is missing. For example, outlet "X" with
                    // score 86.6 gives "X · 87", a null score gives just "X", and both null give
                    // an empty line.
                    Text(
                        text = listOfNotNull(review.outletName, review.score?.roundToInt()?.toString()).joinToString(" · "),
                        modifier = Modifier.padding(start = Dimens.medium, top = Dimens.medium, end = Dimens.medium),
                        style = MaterialTheme.typography.titleSmall
                    )
                    Text(text = review.text, modifier = Modifier.padding(Dimens.medium), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

/**
 * Draws one review, optionally under its game's card. The group flags add outer spacing, hideCover
 * skips the game card, and highlight gives square corners and tighter spacing below.
 */
@Composable
fun GameReviewRow(
    gameReviews: GameReviews,
    isFirstInGameGroup: Boolean,
    isLastInGroup: Boolean,
    hideCover: Boolean,
    highlight: Boolean,
    onReviewClick: (Review) -> Unit,
    onGameClick: (Game) -> Unit
) {
    val shapes = AppTheme.itemSizeLocal.current
    // Half the theme's item size sets the cover's side and also offsets the title, so the two stay
    // in step.
    val coverSize = shapes.size * 0.5f

    // A large gap opens each game group above its game card.
    if (isFirstInGameGroup) {
        Spacer(Modifier.height(Dimens.large))
    }

    if (!hideCover) {
        // Game card with the cover image overlapping its bottom-left corner
        Box(modifier = Modifier.fillMaxWidth()) {
            val gameCardColors = CardDefaults.cardColors(
                containerColor = AppTheme.colorsLocal.current.secondary,
                contentColor = AppTheme.colorsLocal.current.onSecondary,
                disabledContainerColor = AppTheme.colorsLocal.current.secondary,
                disabledContentColor = AppTheme.colorsLocal.current.onSecondary
            )
            // The card and the cover are both anchored to the Box's bottom. A cover taller than
            // the card therefore sticks up past the card's top edge.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clipTo(AppShapes.gameCard)
                    .align(Alignment.BottomCenter)
                    .clickable { onGameClick(gameReviews.game) },
                shape = AppShapes.gameCard,
                colors = gameCardColors
            ) {
                // The start padding is coverSize plus two medium gaps: one to the left of the
                // cover and one between the cover and the title, so the text starts clear of the
                // cover.
                Text(
                    text = gameReviews.game.name,
                    modifier = Modifier.padding(
                        start = coverSize + Dimens.medium * 2,
                        top = Dimens.medium,
                        end = Dimens.medium,
                        bottom = Dimens.medium
                    ),
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // The cover uses the same game callback as the card, so a tap on either opens the
            // game.
            CoverImage(
                url = gameReviews.game.coverUrl,
                modifier = Modifier
                    .padding(start = Dimens.medium, bottom = Dimens.small)
                    .size(coverSize)
                    .softShadow(2, AppShapes.cover, false)
                    .clipTo(AppShapes.cover)
                    .align(Alignment.BottomStart)
                    .clickable { onGameClick(gameReviews.game) },
                contentDescription = null,
                contentScale = ContentScale.Crop,
                placeholder = 2131231268
            )
        }
    }

    // Highlighted rows drop the rounded review-card corners.
    val shape = if (highlight) RectangleShape else AppShapes.reviewCard
    val reviewCardColors = CardDefaults.cardColors(
        containerColor = AppTheme.colorsLocal.current.surfaceVariant,
        contentColor = AppTheme.colorsLocal.current.onSurfaceVariant
    )
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clipTo(shape)
            .clickable { onReviewClick(gameReviews.review) },
        shape = shape,
        colors = reviewCardColors
    ) {
        // The review text is cut to one line with an ellipsis. The full text is reached through
        // onReviewClick.
        Text(
            text = gameReviews.review.text,
            modifier = Modifier.padding(Dimens.medium),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    // isLastInGroup wins over highlight. For example, a highlighted last row still gets the large
    // gap, and a highlighted middle row gets only the tiny one.
    Spacer(Modifier.height(if (isLastInGroup) Dimens.large else if (highlight) Dimens.tiny else Dimens.medium))
}

@Composable
fun ReviewsContent(
    state: ItemsState,
    onReviewClick: (Review) -> Unit,
    onGameClick: (Game) -> Unit
) {
    // Remembering the list state keeps the scroll position across recompositions.
    val listState = rememberLazyListState()
    val shimmer = rememberShimmerState(ShimmerArea.Window)

    AppScaffold(2131886568) {
        LazyColumn(state = listState) {
            // The single placeholder shows whenever items is empty, both before data arrives and
            // when the list has no reviews.
            if (state.items.isEmpty()) {
                item {
                    ReviewCard(true, true, shimmer)
                }
            }
            state.items.forEach { review ->
                item {
                    // Every row is passed as not first, last in its group, cover shown and not
                    // highlighted. Each row therefore gets the game card and a large gap below it.
                    GameReviewRow(review, false, true, false, false, onReviewClick, onGameClick)
                }
            }
        }
    }
}

// Loading placeholder shaped like a review row
@Composable
fun ReviewCard(isFirstInGroup: Boolean, isLastInGroup: Boolean, shimmer: ShimmerState) {
    // The placeholder colour is derived once from the theme colours and reused for the title and
    // cover blocks.
    val placeholder = placeholderColor(AppTheme.colorsLocal.current)
    val shapes = AppTheme.itemSizeLocal.current
    val coverSize = shapes.size * 0.5f

    if (isFirstInGroup) {
        Spacer(Modifier.height(Dimens.large))
    }
    // Uses the same Box, card shape, title padding and bottom anchoring as GameReviewRow's game
    // card, so the loading row takes up a similar space.
    Box(modifier = Modifier.fillMaxWidth()) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clipTo(AppShapes.gameCard)
                .align(Alignment.BottomCenter),
            shape = AppShapes.gameCard,
            colors = placeholderCardColors()
        ) {
            // A bar of Dimens.large height stands in for the game title. The shimmer modifier
            // comes before the placeholder fill.
            Box(
                modifier = Modifier
                    .padding(
                        start = coverSize + Dimens.medium * 2,
                        top = Dimens.medium,
                        end = Dimens.medium,
                        bottom = Dimens.medium
                    )
                    .fillMaxWidth()
                    .height(Dimens.large)
                    .shimmerEffect(shimmer)
                    .background(placeholder)
            )
        }
        // A cover-shaped block at the cover's position: a surfaceVariant backing, then shimmer,
        // then the placeholder fill clipped to the cover shape.
        Box(
            modifier = Modifier
                .padding(start = Dimens.medium, bottom = Dimens.small)
                .background(AppTheme.colorsLocal.current.surfaceVariant, AppShapes.cover)
                .size(coverSize)
                .align(Alignment.BottomStart)
                .aspectRatio(0.75f)
                .shimmerEffect(shimmer)
                .background(placeholder, AppShapes.cover)
        )
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clipTo(AppShapes.reviewCard),
        shape = AppShapes.reviewCard,
        colors = placeholderCardColors()
    ) {
        // A single bar stands in for the one-line review text.
        Box(
            modifier = Modifier
                .padding(Dimens.medium)
                .fillMaxWidth()
                .height(Dimens.large)
                .shimmerEffect(shimmer)
                .background(placeholderColor(AppTheme.colorsLocal.current))
        )
    }
    // Uses the same spacing rule as GameReviewRow, minus the highlight case.
    Spacer(Modifier.height(if (isLastInGroup) Dimens.large else Dimens.medium))
}

/**
 * Maps ratings 0 through 6 to fixed string resources from the current context. Any other value,
 * negative ones included, returns an empty string.
 */
@Composable
fun ratingLabel(rating: Int): String {
    // Read so the label is recomposed when the configuration changes
    LocalConfiguration.current
    val resources = LocalContext.current.resources
    return when (rating) {
        0 -> resources.getString(R.string.type_2)
        1 -> resources.getString(R.string.collection_all)
        2 -> resources.getString(R.string.collection_backlog)
        3 -> resources.getString(R.string.date_updated)
        4 -> resources.getString(R.string.game_all)
        5 -> resources.getString(R.string.type_3)
        6 -> resources.getString(R.string.type_1)
        else -> ""
    }
}
