/*
 * Builds the games dashboard: a carousel of games (or a shimmering placeholder banner while the
 * list is empty), a favorites card, an events list, links to game lists, and a grid of game modes,
 * all in one vertically scrolling column. GamesScreen gets a GamesViewModel from Koin, collects
 * its state and passes it to GamesContent with one callback per user action, so GamesContent holds
 * no view-model logic. GamesList runs a pager that looks endless by mapping a huge page count onto
 * the game list with a modulo. That pager auto-advances every five seconds unless the user is
 * dragging it, and it keeps a clipped strip of indicator dots scrolled to the current game.
 */
package app.ui.games

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.ToolbarAction
import app.ui.components.ToolbarScaffold
import app.ui.components.ViewModelEffects
import app.gamedetail.GamesState
import app.gamedetail.GamesViewModel
import app.ui.theme.AppShapes
import app.theme.Dimens
import app.ui.theme.labelContainer
import app.ui.theme.placeholderContainer
import app.util.formatReleaseDate
import app.util.placeholderReleaseDate
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import cz.bramenex.switchbuddy.R
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.feature.games.model.GameMode
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import app.ui2.EventsListScreen
import kotlin.enums.EnumEntries
import kotlin.math.abs
import kotlin.math.ceil

@Composable
fun GamesScreen() {
    val viewModel: GamesViewModel = koinViewModel()
    ViewModelEffects(viewModel)
    // collectAsState recomposes the screen on each new GamesState emitted by the view model.
    val state by viewModel.state.collectAsState()

    GamesContent(
        state = state,
        onUpcomingGamesOpen = viewModel::onUpcomingGamesOpen,
        onReleasedGamesOpen = viewModel::onReleasedGamesOpen,
        onFavoritesOpen = viewModel::onFavoritesOpen,
        onOpenGame = viewModel::onOpenGame,
        onUpdateAll = viewModel::onUpdateAll,
        onSearchClick = viewModel::onSearchClick,
        onFreeToPlayGamesOpen = viewModel::onFreeToPlayGamesOpen,
        onDealsOpen = viewModel::onDealsOpen,
        onGameGenresOpen = viewModel::onGameGenresOpen,
        onGameModeListOpen = viewModel::onGameModeListOpen,
        onBestGamesOpen = viewModel::onBestGamesOpen,
        onRevealsGamesOpen = viewModel::onRevealsGamesOpen,
    )
}

/**
 * Stateless layout of the dashboard. Every callback defaults to a no-op, so the content can be
 * composed with only a state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GamesContent(
    state: GamesState,
    onUpcomingGamesOpen: () -> Unit = {},
    onReleasedGamesOpen: () -> Unit = {},
    onFavoritesOpen: () -> Unit = {},
    onOpenGame: (Game) -> Unit = {},
    onUpdateAll: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onFreeToPlayGamesOpen: () -> Unit = {},
    onDealsOpen: () -> Unit = {},
    onGameGenresOpen: () -> Unit = {},
    onGameModeListOpen: (GameMode) -> Unit = {},
    onBestGamesOpen: () -> Unit = {},
    onRevealsGamesOpen: () -> Unit = {},
) {
    val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
    // True only while a refresh the user started by pulling is running. The indicator needs this
    // flag together with state.isRefreshing, so refreshes started elsewhere do not show it.
    var isPullRefreshing by remember { mutableStateOf(false) }
    val onRefresh = {
        isPullRefreshing = true
        onUpdateAll()
    }
    // A finished refresh clears the mark, so a later refresh the app starts shows no pull indicator.
    LaunchedEffect(state.isRefreshing) { if (!state.isRefreshing) isPullRefreshing = false }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = onRefresh,
    )

    // The toolbar gets one action, which calls onSearchClick.
    ToolbarScaffold(
        titleRes = R.string.dashboard_games_title,
        actions = listOf(ToolbarAction(2131231143, onSearchClick)),
    ) {
        // pullRefresh receives the nested scroll of the column inside it, so pulling down while
        // the column is at its top triggers onRefresh.
        Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                // GamesList divides by the number of games, so it must only be composed when the
                // list is non-empty. This check keeps that precondition.
                if (state.games.isEmpty()) {
                    Banner(shimmer)
                } else {
                    GamesList(
                        state = state,
                        onOpenGame = onOpenGame,
                    )
                }

                IllustratedCard(onClick = onFavoritesOpen)

                EventsListScreen(shimmer)

                GameListsSection(
                    onUpcomingGamesOpen = onUpcomingGamesOpen,
                    onReleasedGamesOpen = onReleasedGamesOpen,
                    onFreeToPlayGamesOpen = onFreeToPlayGamesOpen,
                    onDealsOpen = onDealsOpen,
                    onBestGamesOpen = onBestGamesOpen,
                    onRevealsGamesOpen = onRevealsGamesOpen,
                )

                GameModeSection(
                    onGameGenresOpen = onGameGenresOpen,
                    onGameModeListOpen = onGameModeListOpen,
                )
            }

            PullRefreshIndicator(
                refreshing = state.isRefreshing && isPullRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

/**
 * Lays enum entries out two per row in their declaration order and passes both the index and the
 * entry to itemContent.
 */
@Composable
fun <T : Enum<T>> GameGrid(
    entries: EnumEntries<T>,
    modifier: Modifier,
    itemContent: @Composable (index: Int, item: T) -> Unit,
) {
    val columns = 2
    // For example, 5 entries give ceil(5 / 2.0) = 3 rows. The last row holds only entry 4.
    val rows = ceil(entries.size / columns.toDouble()).toInt()

    Column(modifier = modifier.fillMaxWidth()) {
        for (rowIndex in 0 until rows) {
            if (rowIndex != 0) Spacer(modifier = Modifier.height(Dimens.itemSpacing))

            Row {
                for (colIndex in 0 until columns) {
                    if (colIndex != 0) Spacer(modifier = Modifier.width(Dimens.itemSpacing))

                    // Row-major index: row 1, column 1 gives 1 * 2 + 1 = 3.
                    val index = rowIndex * columns + colIndex
                    // The last row stays half empty when the entry count is odd
                    if (index < entries.size) {
                        itemContent(index, entries[index])
                    }
                }
            }
        }
    }
}

/**
 * Draws a 120dp illustration overlapping the lower-left of a clickable card. Both are aligned to
 * the bottom start of the same Box, and the icon is composed last, so it is drawn on top.
 */
@Composable
fun IllustratedCard(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(horizontal = Dimens.screenPadding)
            .padding(top = Dimens.sectionSpacing)
            .fillMaxWidth(),
    ) {
        val iconSize = 120.dp

        // The card starts under the middle of the illustration
        Row(
            modifier = Modifier
                .padding(bottom = Dimens.contentSpacing)
                .align(Alignment.BottomStart),
        ) {
            // The card begins at 60dp, and its content is padded by another 60dp. Its clickable
            // area therefore starts at 120dp, the right edge of the icon.
            Spacer(modifier = Modifier.width(iconSize / 2))

            Card(
                shape = AppShapes.card,
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant,
                    contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                ),
            ) {
                Box(
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .padding(start = iconSize / 2),
                )
            }
        }

        // Because of the bottom padding on the row above, the icon reaches below the card by
        // contentSpacing. Color.Unspecified keeps the drawable's own colors instead of tinting it.
        Icon(
            painter = painterResource(2131231275),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .align(Alignment.BottomStart),
            tint = Color.Unspecified,
        )
    }
}

/**
 * Shows a titled two-column grid of every GameMode entry, where tapping one passes that mode to
 * onGameModeListOpen. Below the grid, a full-width card opens the genres list.
 */
@Composable
fun GameModeSection(
    onGameGenresOpen: () -> Unit,
    onGameModeListOpen: (GameMode) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = Dimens.screenPadding),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = Dimens.titlePadding, vertical = Dimens.itemSpacing)
                .padding(
                    top = Dimens.sectionSpacing,
                    bottom = Dimens.itemSpacing
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.game_mode_title),
                style = MaterialTheme.typography.titleMedium,
            )
        }

        // The index is ignored; each cell shows only the mode's string resource and is clickable.
        GameGrid(entries = GameMode.entries, modifier = Modifier) { _, gameMode ->
            Text(
                text = stringResource(gameMode.gameModeName),
                modifier = Modifier.clickable { onGameModeListOpen(gameMode) },
            )
        }

        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = AppShapes.card,
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            ),
        ) {
            Text(
                text = stringResource(R.string.game_genres_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onGameGenresOpen),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Card for one game that shows its name. Tapping it calls onOpenGame with that game.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GameCard(
    game: Game,
    onOpenGame: (Game) -> Unit,
    modifier: Modifier,
) {
    Card(
        onClick = { onOpenGame(game) },
        modifier = modifier,
        shape = AppShapes.card,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ),
    ) {
        Text(
            text = game.name,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun GameCardPlaceholder(shimmer: Shimmer, modifier: Modifier) {
    Box(modifier = modifier) {
        Card(
            modifier = Modifier.shimmer(shimmer),
            shape = AppShapes.card,
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.placeholderContainer,
                contentColor = Color.White,
            ),
        ) {}

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.secondary, AppShapes.label)
                .shimmer(shimmer)
                .padding(Dimens.badgePadding),
            contentAlignment = Alignment.Center,
        ) {
            // The label is filled by formatting placeholderReleaseDate through formatReleaseDate,
            // so it holds a formatted release date instead of being empty.
            val date = placeholderReleaseDate
            val resources = LocalContext.current.resources
            val text = formatReleaseDate(date, resources)

            Text(
                text = text,
                modifier = Modifier.background(MaterialTheme.colorScheme.labelContainer, AppShapes.card),
                color = Color.White,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/**
 * Placeholder carousel for when there are no games: three shimmering cards, with a row of five
 * dots under them.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ColumnScope.Banner(shimmer: Shimmer) {
    // Starting on page 1 of 3, with scrolling disabled, keeps the middle card centred and a
    // neighbour peeking on each side.
    HorizontalPager(
        count = 3,
        state = PagerState(1),
        contentPadding = PaddingValues(horizontal = halfScreenWidth() / 2),
        userScrollEnabled = false,
    ) {
        GameCardPlaceholder(shimmer = shimmer, modifier = Modifier.fillMaxWidth())
    }

    Spacer(modifier = Modifier.height(Dimens.contentSpacing))

    // Active and inactive colors are both white, so every dot looks the same and no page is
    // marked.
    HorizontalPagerIndicator(
        pagerState = PagerState(0),
        modifier = Modifier.align(Alignment.CenterHorizontally),
        pageCount = 5,
        activeColor = Color.White,
        inactiveColor = Color.White,
        indicatorWidth = smallPadding,
        indicatorHeight = smallPadding,
        spacing = spacing,
    )
}

/**
 * Endless, auto-advancing carousel of state.games with a matching dot indicator. Requires a
 * non-empty games list, because pageRepeat and every modulo divide by its size.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ColumnScope.GamesList(
    state: GamesState,
    onOpenGame: (Game) -> Unit
) {
    var autoScroll by remember { mutableStateOf(true) }
    // Start in the middle of a virtually endless pager so it can be swiped both ways
    val pageRepeat = Int.MAX_VALUE / 2 / state.games.size
    val games = state.games
    // With 3 games: Int.MAX_VALUE / 2 = 1073741823, and / 3 gives 357913941. Multiplied by 3, this
    // makes the initial page 1073741823, and 1073741823 % 3 = 0, so the pager opens on the first
    // game.
    val pagerState = rememberPagerState(initialPage = games.size * pageRepeat)
    val indicatorScrollState = rememberScrollState()
    val indicatorSizePx = with(LocalDensity.current) { smallPadding.toPx() }
    val indicatorViewportPx = with(LocalDensity.current) { itemWidth.toPx() }

    // The effect restarts each time autoScroll changes. Setting it to false cancels the running
    // loop, and setting it back to true starts a fresh five-second wait.
    LaunchedEffect(autoScroll) {
        while (autoScroll) {
            delay(5_000)
            // Stepping one page forward never reaches the end in practice, because the pager has
            // Int.MAX_VALUE pages.
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }

    LaunchedEffect(null) {
        // Keyed on a constant, so this collector starts once and lives as long as GamesList. A
        // drag pauses auto-scrolling, and a drag that stops or is cancelled resumes it.
        pagerState.interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start -> autoScroll = false
                is DragInteraction.Stop, is DragInteraction.Cancel -> autoScroll = true
            }
        }
    }

    // Keep the dot of the current page visible in the indicator strip
    LaunchedEffect(pagerState.currentPage) {
        val index = pagerState.currentPage % state.games.size
        // Each dot takes 8dp plus 8dp of spacing, a step of twice indicatorSizePx. Subtracting
        // half the leftover viewport centres the dot. At density 1, index 5 gives 5 * 16 - (152 -
        // 8) / 2 = 8px. Index 0 gives -72, which is clamped to 0.
        val target = index * indicatorSizePx * 2 - (indicatorViewportPx - indicatorSizePx) / 2
        indicatorScrollState.animateScrollTo(target.toInt().coerceAtLeast(0))
    }

    // The page index is mapped back onto the list with page % size. Games therefore repeat in
    // order, and a neighbour can be swiped to in either direction.
    HorizontalPager(
        count = Int.MAX_VALUE,
        state = pagerState,
        contentPadding = PaddingValues(horizontal = halfScreenWidth() / 2),
    ) { page ->
        GameCard(
            game = state.games[page % state.games.size],
            onOpenGame = onOpenGame,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    Spacer(modifier = Modifier.height(Dimens.contentSpacing))

    // The strip is clipped to at most itemWidth. Its scrolling is disabled for the user, so only
    // the effect that follows the current page moves it.
    Row(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .widthIn(max = itemWidth)
            .clipToBounds()
            .horizontalScroll(indicatorScrollState, enabled = false),
    ) {
        // pageIndexMapping folds the virtual page into 0 until games.size, so the highlighted dot
        // matches the game shown.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier,
            pageCount = games.size,
            pageIndexMapping = { it % state.games.size },
            activeColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
            inactiveColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f),
            indicatorWidth = smallPadding,
            indicatorHeight = smallPadding,
            spacing = spacing,
        )
    }
}

/**
 * Distance of a page from the pager's current position, fractional part included. For example,
 * with currentPage 3 and currentPageOffset 0.25, page 4 gives |3 - 4 + 0.25| = 0.75, and a fully
 * centred page gives 0.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerScope.pageOffset(page: Int): Float =
    abs(currentPage - page + currentPageOffset)

/**
 * Used as both the dot width and the dot height, and as the spacing between dots.
 */
val smallPadding = 8.dp
val spacing = smallPadding
/**
 * Maximum width of the indicator strip, which fits exactly ten dots: 10 × 8dp + 9 × 8dp = 152dp.
 */
val itemWidth = 152.dp

/**
 * Uses the configured screen width in dp, so the value follows configuration changes such as
 * rotation.
 */
@Composable
fun halfScreenWidth(): Dp =
    LocalConfiguration.current.screenWidthDp.dp / 2
