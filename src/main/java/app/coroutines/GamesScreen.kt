/*
 * Renders the games tab with Compose: GamesRoute gets a FavoritesViewModel from Koin, collects its
 * state and hands that state with the view model's callbacks to GamesContent. GamesContent draws a
 * search-bar scaffold whose list shows an optional subscription banner, then loading placeholders,
 * an empty message or the category grid, depending on state. A category dialog is drawn over the
 * list while the state carries bottom-sheet data.
 */
package app.coroutines

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics.GA4TrackScreen
import app.components.CategoryDialog
import app.components.FavoriteCategoryLists
import app.components.PlaceHolderShimmerCard
import app.config.NavigationSettings
import app.favorites.FavoritesState
import app.favorites.FavoritesViewModel
import app.imageloading.AppImageLoader
import app.placeholder.ShimmerStyle
import app.sections.SubscriptionBannerLambda
import app.shimmer.rememberShimmerScheme
import app.theme.AppTheme
import app.theme.Dimens
import app.theme.ShapeTokens
import app.topbar.BackAction
import app.ui.screens.SearchComponents
import cz.bramenex.switchbuddy.R
import cz.bramenex.switchbuddy.feature.favorites.model.FavoritesCategory
import cz.bramenex.switchbuddy.feature.games.model.Game
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun GamesRoute() {
    val viewModel: FavoritesViewModel = koinViewModel()
    // collectAsState recomposes this route each time the view model's state flow emits.
    val favoritesState by viewModel.state.collectAsState()

    // The view model's onStart runs only when GA4TrackScreen calls the passed lambda.
    GA4TrackScreen(onStart = { viewModel.onStart() })
    // Events are passed as method references, so GamesContent depends only on state and plain
    // lambdas.
    GamesContent(
        state = favoritesState,
        onGoBack = viewModel::onGoBack,
        onOpenGame = viewModel::onOpenGame,
        onShowFavoriteBottomSheet = viewModel::onShowFavoriteBottomSheet,
        onDismissFavoriteBottomSheet = viewModel::onDismissFavoriteBottomSheet,
        onChangeFavoriteCategory = viewModel::onChangeFavoriteCategory,
        onOpenFavoriteCategory = viewModel::onOpenFavoritesCategory,
        onOpenSubscription = viewModel::onOpenSubscription,
    )
}

@Composable
private fun GamesContent(
    state: FavoritesState,
    onGoBack: () -> Unit,
    onOpenGame: (Game) -> Unit,
    onShowFavoriteBottomSheet: (gameId: Long, source: FavoritesCategory) -> Unit,
    onDismissFavoriteBottomSheet: () -> Unit,
    onChangeFavoriteCategory: (FavoritesCategory) -> Unit,
    onOpenFavoriteCategory: (FavoritesCategory) -> Unit,
    onOpenSubscription: () -> Unit,
) {
    val shimmerScheme = rememberShimmerScheme(ShimmerStyle.Default)
    // Spacing is the theme's item size scaled by 0.8; an item size of 20.dp gives 16.dp between
    // rows.
    val defaultSpacing = AppTheme.itemSizeLocal.current.size * 0.8f
    SearchComponents.searchBarWithDefaults(
        title = stringResource(R.string.tab_games),
        onBackClick = if (NavigationSettings.showBackButton()) BackAction(onGoBack) else null,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(defaultSpacing),
        ) {
            val categories = state.categoriesUiState
            // The subscription banner, for a user who does not subscribe.
            if (state.subscriptionActive == false) item { SubscriptionBannerLambda(1, onOpenSubscription)(this, currentComposer, 0) }
            when {
                // Loading is checked first, so four shimmer placeholders show even if categories
                // are already present.
                state.isLoading -> {
                    items(4) {
                        PlaceHolderShimmerCard(
                            modifier = Modifier.fillMaxWidth(),
                            imageHeight = 200.dp,
                            shimmerScheme = shimmerScheme
                        )
                    }
                }

                // A null map and an empty map both lead to the empty state.
                categories == null || categories.isEmpty() -> {
                    item { GamesEmptyState() }
                }

                else -> item {
                    // When favorites are disabled, tapping a category opens the subscription flow
                    // instead of the category.
                    GameCategoryGrid(
                        uiState = categories,
                        onOpenCategory = { category ->
                            if (state.isFavoritesDisabled) onOpenSubscription() else onOpenFavoriteCategory(category)
                        },
                    )
                }
            }
        }
    }

    // The dialog sits outside the list and stays composed for as long as bottomSheetState is
    // non-null.
    state.bottomSheetState?.let { bottomSheetState ->
        CategoryDialog(
            game = bottomSheetState.game,
            onSelectCategory = onChangeFavoriteCategory,
            onDismissRequest = onDismissFavoriteBottomSheet,
        )
    }
}

/**
 * Declared on LazyItemScope so animateItem can animate this block as a list item; it stacks a
 * title row above a card holding the category lists.
 */
@Composable
private fun LazyItemScope.GameCategoryGrid(
    uiState: Map<FavoritesCategory, List<Game>>,
    onOpenCategory: (FavoritesCategory) -> Unit,
) {
    Column(
        modifier = Modifier.animateItem(),
    ) {
        // The extra bottom padding adds to the vertical padding, leaving more space under the
        // title than above it.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = Dimens.horizontalPadding,
                    vertical = Dimens.verticalPadding
                )
                .padding(bottom = Dimens.verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.empty_favorites), style = AppTheme.typographyLocal.current.titleMedium)
        }
        // The card fills the width and takes its height from a 16:9 ratio; 360.dp wide gives
        // 202.5.dp tall.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16 / 9f),
            shape = ShapeTokens.cardShape,
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.colorLocal.current.r,
                contentColor = AppTheme.colorLocal.current.s
            ),
        ) {
            FavoriteCategoryLists(
                state = uiState,
                modifier = Modifier.fillMaxSize(),
                onOpenCategory = onOpenCategory,
            )
        }
    }
}

/**
 * Centres an icon at 30% alpha above a message at 50% alpha, both using the same theme colour.
 */
@Composable
private fun GamesEmptyState() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.screenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_games_empty),
            contentDescription = null,
            tint = AppTheme.colorLocal.current.o.copy(alpha = 0.3f),
            modifier = Modifier.size(80.dp)
        )

        Spacer(Modifier.height(Dimens.spacing))

        Text(
            text = stringResource(R.string.games_empty_state),
            color = AppTheme.colorLocal.current.o.copy(alpha = 0.5f),
            textAlign = TextAlign.Center
        )
    }
}

@JvmField
var cachedImageLoader: AppImageLoader? = null
