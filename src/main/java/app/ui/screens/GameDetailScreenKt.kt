/*
 * Renders a game's detail page with Jetpack Compose. GameDetailRoute gets a Koin view model keyed
 * by the game id, collects its state and passes that state, along with the view model's handlers
 * as callbacks, to GameDetailScreen. GameDetailScreen owns the scroll state, header visibility,
 * header height and reviews offset, and hands them to GameDetailBody together with a
 * SectionScroller built from the same scroll state and offset. ReviewsSection writes its measured
 * position back into that shared offset, and the media sections size their rows with
 * mediaItemHeight. Most section composables emit nothing when their data is empty or null.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import cz.bramenex.switchbuddy.feature.favorites.model.FavoritesCategory
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.feature.games.model.GameMode
import cz.bramenex.switchbuddy.feature.games.model.GameScreenshot
import cz.bramenex.switchbuddy.feature.games.model.GameVideo
import cz.bramenex.switchbuddy.feature.games.model.GameWebsite
import cz.bramenex.switchbuddy.feature.news.model.Article
import app.config.FeatureFlags
import app.favorites.FavoritesBottomSheet
import app.gamedetail.GameDetailState
import app.gamedetail.GameDetailViewModel
import app.gamedetail.ReleaseRegion
import app.gamedetail.SectionScroller
import app.games3.GameDetail
import app.theme.AppShapes
import app.theme.Dimens
import app.ui.components.AppScaffold
import app.ui.components.BackNavigation
import app.ui.components.GameListItem
import app.ui.components.OpenCriticScore
import app.ui.components.PlaceholderLength
import app.ui.components.TopBarAction
import app.ui.components.ViewModelEventsEffect
import app.ui.components.formatReleaseDate
import app.ui.components.placeholderColor
import app.ui.components.placeholderSecondaryColor
import app.ui.components.placeholderText
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun GameDetailRoute(gameId: Long) {
    // The id reaches the view model through Koin parameters, which apply only when the view model
    // is first created for this owner.
    val viewModel = koinViewModel<GameDetailViewModel> { parametersOf(gameId) }
    ViewModelEventsEffect(viewModel)
    // Every new state emitted by the view model recomposes the whole screen below.
    val state by viewModel.state.collectAsState()

    // Each callback is a bound reference, so UI events go straight to the view model and the
    // screen itself holds no business logic.
    GameDetailScreen(
        state = state,
        onRefresh = viewModel::onRefresh,
        onGoBack = viewModel::onGoBack,
        onFavorite = viewModel::onFavorite,
        onShare = viewModel::onShare,
        onOpenVideo = viewModel::onOpenVideo,
        onScreenshotClick = viewModel::onScreenshotClick,
        onOpenWebsite = viewModel::onOpenWebsite,
        onOpenArticle = viewModel::onOpenArticle,
        onOpenNews = viewModel::onOpenNews,
        onShowFavoritesBottomSheet = viewModel::onShowFavoritesBottomSheet,
        onDismissFavoritesBottomSheet = viewModel::onDismissFavoritesBottomSheet,
        onOpenSubscription = viewModel::onOpenSubscription,
        onDismissSubscriptionDialog = viewModel::onDismissSubscriptionDialog,
        onOpenReviews = viewModel::onOpenReviews,
        onGameClick = viewModel::onGameClick,
        onConsumeSelectedScreenshotIndex = viewModel::onConsumeSelectedScreenshotIndex,
    )
}

@Composable
fun GameDetailScreen(
    state: GameDetailState,
    onRefresh: () -> Unit = {},
    onGoBack: () -> Unit = {},
    onFavorite: (FavoritesCategory) -> Unit = {},
    onShare: () -> Unit = {},
    onOpenVideo: (GameVideo) -> Unit = {},
    onScreenshotClick: (GameScreenshot) -> Unit = {},
    onOpenWebsite: (GameWebsite) -> Unit = {},
    onOpenArticle: (Article) -> Unit = {},
    onOpenNews: () -> Unit = {},
    onShowFavoritesBottomSheet: () -> Unit = {},
    onDismissFavoritesBottomSheet: () -> Unit = {},
    onOpenSubscription: () -> Unit = {},
    onDismissSubscriptionDialog: () -> Unit = {},
    onOpenReviews: () -> Unit = {},
    onGameClick: (Game) -> Unit = {},
    onConsumeSelectedScreenshotIndex: () -> Unit = {},
) {
    // One scroll state is shared by the body and the SectionScroller, so programmatic section
    // scrolling moves the same column the user drags.
    val scrollState = rememberScrollState()
    // Starts true so the top bar title stays empty until the body reports that the header has
    // scrolled out of view.
    val isHeaderVisible = remember { mutableStateOf(true) }
    // Filled in by ReviewsSection from its measured position; it stays 0 if that section never
    // composes.
    val reviewsOffset = remember { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    // A single shimmer with window bounds is passed to every placeholder, so all loading shapes
    // animate in step.
    val shimmer = rememberShimmer(ShimmerBounds.Window)
    val headerHeight = remember { mutableIntStateOf(0) }
    // Built anew on every recomposition, but it wraps the remembered scrollState and
    // reviewsOffset, so no position is lost between recompositions.
    val sectionScroller = SectionScroller(coroutineScope, scrollState, reviewsOffset)

    // The top bar only shows the game name once the header has scrolled away
    val title = if (isHeaderVisible.value) "" else state.gameDetail?.name ?: ""
    val navigation = BackNavigation(onGoBack)
    val actions =
        if (state.gameDetail != null && !state.isLoading) {
            // Chooses between two icon resource ids depending on whether the game is already a
            // favourite.
            val favoriteIcon = if (state.isFavorite) 2131231069 else 2131231070
            listOf(
                TopBarAction(favoriteIcon, onShowFavoritesBottomSheet),
                TopBarAction(2131231148, onShare),
            )
        } else {
            // While loading, or before any detail exists, the bar has no actions, so favourite and
            // share cannot be used before the game is known.
            emptyList()
        }

    AppScaffold(
        title = title,
        navigation = navigation,
        actions = actions,
        isTitleCentered = false,
    ) {
        // The body receives the shared scroll, header and offset state so it can report positions
        // back to this screen.
        GameDetailBody(
            state = state,
            onRefresh = onRefresh,
            scrollState = scrollState,
            shimmer = shimmer,
            sectionScroller = sectionScroller,
            onGameClick = onGameClick,
            onConsumeSelectedScreenshotIndex = onConsumeSelectedScreenshotIndex,
            onOpenReviews = onOpenReviews,
            reviewsOffset = reviewsOffset,
            onOpenArticle = onOpenArticle,
            onOpenNews = onOpenNews,
            onOpenWebsite = onOpenWebsite,
            isHeaderVisible = isHeaderVisible,
            headerHeight = headerHeight,
            onScreenshotClick = onScreenshotClick,
            onOpenVideo = onOpenVideo,
        )
    }

    // The sheet and the dialog are composed only while their state flags are true, so they close
    // only when the dismiss callbacks lead to a state with the flag cleared.
    if (state.showFavoritesBottomSheet) {
        FavoritesBottomSheet(state.favoritesCategories, onFavorite, onDismissFavoritesBottomSheet)
    }
    if (state.showSubscriptionDialog) {
        // Tapping outside the dialog or pressing back invokes the same dismiss handler as the
        // dialog's own content.
        Dialog(onDismissRequest = onDismissSubscriptionDialog) {
            SubscriptionDialogContent(onOpenSubscription, onDismissSubscriptionDialog)
        }
    }
}

@Composable
fun GameInfoCard(
    gameDetail: GameDetail,
    releases: List<ReleaseRegion>,
    isLoading: Boolean,
    shimmer: Shimmer,
    sectionScroller: SectionScroller,
    modifier: Modifier,
) {
    // Only adds the card frame; all the info layout lives in GameInfoCardContent.
    Card(
        modifier = modifier,
        shape = AppShapes.medium,
        elevation = CardDefaults.cardElevation(),
    ) {
        GameInfoCardContent(gameDetail, releases, isLoading, shimmer, sectionScroller)
    }
}

@Composable
fun InfoChip(
    text: String,
    isLoading: Boolean = false,
    shimmer: Shimmer? = null,
) {
    // While loading, the text is still laid out but drawn transparent, so the chip keeps the size
    // of its label behind the placeholder.
    val textColor = if (isLoading) Color.Transparent else Color.Unspecified
    val colors =
        if (isLoading) {
            // The loading colours replace the surface variant with the placeholder colour and hide
            // the content colour.
            CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.placeholderColor(),
                contentColor = Color.Transparent,
            )
        } else {
            CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    // The shimmer modifier is applied only in the loading case.
    Card(
        modifier = if (isLoading) Modifier.shimmer(shimmer) else Modifier,
        shape = AppShapes.medium,
        colors = colors,
        elevation = CardDefaults.cardElevation(),
    ) {
        Text(text = text, color = textColor)
    }
}

@Composable
fun InfoChipsRow(
    labels: List<String>,
    modes: List<GameMode>,
    shimmer: Shimmer,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        // isLoading is not passed here, so every chip in this row uses the normal, non-placeholder
        // colours.
        items(labels) { label -> InfoChip(text = label, shimmer = shimmer) }
        // Mode chips are laid out after all label chips in the same scrolling row and have no
        // loading variant.
        items(modes) { mode -> GameModeChip(mode = mode) }
    }
}

@Composable
fun GameModeChip(mode: GameMode) {
    // Color.Unspecified lets the label fall back to the card's onSurfaceVariant content colour.
    val textColor = Color.Unspecified
    Card(
        shape = AppShapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ),
        elevation = CardDefaults.cardElevation(),
    ) {
        GameModeLabel(mode = mode, color = textColor)
    }
}

@Composable
fun LoadingMediaSection(shimmer: Shimmer) {
    // The height follows the current view width, so the placeholder row matches the height of a
    // real media row.
    val itemHeight = mediaItemHeight()
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
        // The title is drawn transparent over a shimmering placeholder background, so only its
        // shape shows while loading.
        Text(
            text = stringResource(2131886277),
            modifier = Modifier
                .padding(horizontal = Dimens.titleIndent + Dimens.screenPadding)
                .shimmer(shimmer)
                .background(MaterialTheme.colorScheme.placeholderColor(), AppShapes.medium),
            color = Color.Transparent,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
        // User scrolling is turned off because the row holds only placeholders.
        LazyRow(
            modifier = Modifier.height(itemHeight),
            contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            userScrollEnabled = false,
        ) {
            loadingPlaceholders(shimmer)
        }
    }
}

@Composable
fun RelatedGameSection(
    game: Game?,
    onGameClick: (Game) -> Unit,
) {
    // With no related game, nothing is emitted, not even the leading spacer.
    if (game == null) return

    Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.screenPadding),
        shape = AppShapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ),
    ) {
        // The click passes back the same game object this card was composed with.
        GameListItem(game = game, onClick = { onGameClick(game) })
    }
}

@Composable
fun NewsSection(
    state: GameDetailState,
    onOpenArticle: (Article) -> Unit,
    onOpenNews: () -> Unit,
) {
    // Toggling showNews animates the news block in and out instead of removing it abruptly.
    AnimatedVisibility(visible = state.showNews) {
        NewsContent(onOpenNews, state, onOpenArticle)
    }
}

@Composable
fun ReviewsSection(
    gameDetail: GameDetail,
    onOpenReviews: () -> Unit,
    reviewsOffset: MutableIntState,
) {
    val openCritic = gameDetail.openCritic
    // With no OpenCritic data, or a review count of zero or less, the whole section is skipped and
    // reviewsOffset keeps its previous value.
    if (openCritic == null || openCritic.reviewCount <= 0) return

    // Remembers where the section starts so the screen can scroll to it
    Spacer(
        modifier = Modifier
            .height(Dimens.sectionSpacing)
            .onGloballyPositioned { coordinates ->
                reviewsOffset.intValue = coordinates.positionInParent().y.toInt()
            },
    )
    // The title sits below the measured spacer, so a scroll to reviewsOffset lands on the spacing
    // just above this heading.
    Text(
        text = stringResource(2131886547),
        modifier = Modifier.padding(horizontal = Dimens.titleIndent + Dimens.screenPadding),
        style = MaterialTheme.typography.titleMedium,
    )
    Spacer(modifier = Modifier.height(Dimens.itemSpacing))
    // The score block and its spacing appear only when a score exists; a review count alone still
    // shows the title and the link row.
    if (openCritic.score != null) {
        OpenCriticScore(openCritic, Modifier.padding(horizontal = Dimens.screenPadding))
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
    }
    // The disabled colours match the enabled ones, so the card looks the same in either state.
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.screenPadding),
        shape = AppShapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.onSecondary,
            disabledContainerColor = MaterialTheme.colorScheme.secondary,
            disabledContentColor = MaterialTheme.colorScheme.onSecondary,
        ),
    ) {
        ShowAllReviewsRow(onClick = onOpenReviews)
    }
}

@Composable
fun <T> MediaRow(
    titleRes: Int,
    items: List<T>,
    selectedIndex: Int? = null,
    onSelectedIndexConsumed: () -> Unit = {},
    itemContent: @Composable (T) -> Unit,
) {
    // The list state is remembered before the emptiness check, so it exists even while there are
    // no items to show.
    val listState = rememberLazyListState()
    val itemHeight = mediaItemHeight()

    // The effect is keyed only on selectedIndex, so it restarts whenever a new selection arrives
    // but not when the items change.
    LaunchedEffect(selectedIndex) {
        // An index outside the list is ignored and not consumed; with 5 items, index 3 scrolls the
        // row and is then consumed, while index 7 does nothing.
        if (selectedIndex != null && selectedIndex in items.indices) {
            listState.animateScrollToItem(selectedIndex)
            // Consuming only after the scroll finishes tells the caller that the request has been
            // handled, so the same index can be sent again later.
            onSelectedIndexConsumed()
        }
    }

    // An empty list emits no title or spacing at all.
    if (items.isNotEmpty()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.padding(horizontal = Dimens.titleIndent + Dimens.screenPadding),
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.height(Dimens.itemSpacing))
            LazyRow(
                modifier = Modifier.height(itemHeight),
                state = listState,
                contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            ) {
                // Each item is drawn by the caller's content lambda; this row only supplies the
                // title, height and spacing.
                items(items) { item -> itemContent(item) }
            }
        }
    }
}

@Composable
fun ReleaseDatesRow(
    releases: List<ReleaseRegion>,
    isLoading: Boolean,
    shimmer: Shimmer,
) {
    val scrollState = rememberScrollState()
    // Both maps are keyed by column index and filled from measured sizes, so the headers can line
    // up with the widths of the columns.
    val columnWidths = remember { mutableStateMapOf<Int, Int>() }
    val headerWidths = remember { mutableStateMapOf<Int, Int>() }

    // The background is applied before horizontalScroll, so it spans the visible width while the
    // columns scroll over it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.secondary, RectangleShape)
            .horizontalScroll(scrollState)
            .padding(horizontal = Dimens.screenPadding, vertical = Dimens.verticalPadding),
    ) {
        // Details count as present only when the feature flag is on and either the release has
        // details or the data is still loading.
        releases.forEachIndexed { index, release ->
            val hasDetails =
                if (FeatureFlags.isReleaseDetailsEnabled()) {
                    !release.details.isNullOrEmpty() || isLoading
                } else {
                    false
                }
            // A spacer goes between columns only, never before the first one.
            if (index != 0) {
                Spacer(modifier = Modifier.width(Dimens.columnSpacing))
            }
            // Each column reports its width after layout, so the map lags one layout pass behind
            // the content.
            Column(modifier = Modifier.onSizeChanged { size -> columnWidths[index] = size.width }) {
                val releaseDate = release.releaseDate
                val formattedDate = if (releaseDate == null) null else formatReleaseDate(releaseDate)
                // A formatted date wins. Without a date, a short placeholder is shown while
                // loading. Otherwise a missing inner date gives the fallback string. A date that
                // cannot be formatted but has an inner date gives no label.
                val label =
                    if (releaseDate != null && formattedDate != null) {
                        // formatReleaseDate is called a second time here; its first result was
                        // used only for the null check.
                        formatReleaseDate(releaseDate)
                    } else if (isLoading) {
                        placeholderText(PlaceholderLength.SHORT)
                    } else if (releaseDate?.date == null) {
                        stringResource(2131886287)
                    } else {
                        null
                    }
                // True only while loading with no inner date, which tells the children to draw the
                // shimmering placeholder instead of real text.
                val isDatePlaceholder = isLoading && releaseDate?.date == null
                // The modifier is built for every column but takes effect only where a child
                // applies it.
                val placeholderModifier = Modifier
                    .shimmer(shimmer)
                    .background(MaterialTheme.colorScheme.placeholderSecondaryColor(), AppShapes.medium)

                // The receiver-less AnimatedVisibility is used on purpose, not the ColumnScope one
                androidx.compose.animation.AnimatedVisibility(visible = releaseDate != null || isLoading) {
                    ReleaseRegionHeader(
                        release,
                        isLoading,
                        columnWidths,
                        index,
                        headerWidths,
                        scrollState,
                        isDatePlaceholder,
                        placeholderModifier,
                        hasDetails,
                        label,
                    )
                }
                // Details and the plain date label are mutually exclusive, because the label also
                // requires hasDetails to be false.
                androidx.compose.animation.AnimatedVisibility(visible = hasDetails) {
                    ReleaseDetails(release, shimmer, isLoading)
                }
                androidx.compose.animation.AnimatedVisibility(visible = !hasDetails && label != null) {
                    // label can still be null in the type, but the visibility condition keeps this
                    // content hidden whenever it is.
                    ReleaseDateLabel(label, placeholderModifier, isDatePlaceholder)
                }
            }
        }
    }
}

@Composable
fun GameListSection(
    games: List<Game>,
    onGameClick: (Game) -> Unit,
) {
    // An empty list emits nothing, including the section title.
    if (games.isNotEmpty()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
            Text(
                text = stringResource(2131886290),
                modifier = Modifier.padding(horizontal = Dimens.titleIndent + Dimens.screenPadding),
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.height(Dimens.itemSpacing))
            ElevatedCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.screenPadding),
                shape = AppShapes.medium,
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant,
                    contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                ),
            ) {
                // Every game is composed at once inside the card's column; nothing here is lazy,
                // so long lists cost full composition.
                games.forEach { game ->
                    GameListItem(game = game, onClick = { onGameClick(game) })
                }
            }
        }
    }
}

/**
 * Returns null when t yields null; otherwise X is cast to KotlinJvmBinaryClass, and the cast
 * throws if X holds a value of another type.
 */
fun KotlinClassFinder.findKotlinClass(
    classId: ClassId,
    jvmMetadataVersion: MetadataVersion,
): KotlinJvmBinaryClass? = t(classId, jvmMetadataVersion)?.X as KotlinJvmBinaryClass?

@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

// 16:9 height at 80% of the view width; 100.dp while the view has no width yet
@Composable
private fun mediaItemHeight(): Dp =
    pxToDp((LocalView.current.width * 9 * 0.8 / 16).toInt()).takeUnless { it == 0.dp } ?: 100.dp
