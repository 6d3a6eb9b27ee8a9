/*
 * Builds the game detail page and the pieces it shares. GameDetailBody first chooses between a
 * spinner, an error view and the full scrolling column, then passes the detail to the section
 * composables. Whether the header is visible comes from two shared states: the card height that
 * onSizeChanged writes, and the scroll offset, which a snapshot flow compares with it. The
 * release-date pieces draw transparent text over a shimmer modifier while loading, so each
 * placeholder keeps the label's size. Price and mode labels are plain composables that other
 * screens can also call.
 */
package app.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.articles.Article
import app.compose.ScreenContentLambda
import app.gamedetail.GameDetailState
import app.gamedetail.ReleaseDateState
import app.gamedetail.ReleaseRegion
import app.gamedetail.SectionScroller
import app.games2.GameTimeToBeat
import app.games3.EshopPrice
import app.games3.GameDetail
import app.games3.GameScreenshot
import app.games3.GameVideo
import app.games3.GameWebsite
import app.games3.OpenCritic
import app.theme.AppShapes
import app.theme.Dimens
import app.ui.components.CoverImage
import app.ui.components.placeholderColor
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.feature.games.model.GameMode
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.roundToInt

/** The number of reviews OpenCritic counts. */
val OpenCritic.reviewCount: Int get() = reviewsCount

/** The top critics' average, 0..100. */
val OpenCritic.score: Double get() = topCriticAverage

/** The platforms a release date is for. */
val ReleaseDateState.details: List<app.gamedetail.PlatformState>? get() = platforms

/**
 * The detail's page: without a detail yet, a loading indicator or, after a failed load, the
 * error with a retry ([onRefresh]); else the game's card, chips, media, reviews, time to beat,
 * related games, news, websites. The header counts as visible until the page scrolls past it.
 */
@Composable
fun GameDetailBody(
    state: GameDetailState,
    onRefresh: () -> Unit,
    scrollState: ScrollState,
    shimmer: Shimmer,
    sectionScroller: SectionScroller,
    onGameClick: (Game) -> Unit,
    onConsumeSelectedScreenshotIndex: () -> Unit,
    onOpenReviews: () -> Unit,
    reviewsOffset: MutableIntState,
    onOpenArticle: (Article) -> Unit,
    onOpenNews: () -> Unit,
    onOpenWebsite: (GameWebsite) -> Unit,
    isHeaderVisible: MutableState<Boolean>,
    headerHeight: MutableIntState,
    onScreenshotClick: (GameScreenshot) -> Unit,
    onOpenVideo: (GameVideo) -> Unit,
) {
    // The error is checked only while there is no detail. A failed refresh of a detail that has
    // already loaded still shows the old content.
    val detail = state.gameDetail
    if (detail == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (state.error != null) ErrorView(onRefresh) else CircularProgressIndicator()
        }
        // Returning here, before LaunchedEffect, means the header-visibility effect starts only
        // once a detail exists.
        return
    }
    // The effect restarts if either state object is replaced. snapshotFlow emits only when the
    // comparison changes. For example, with a header 600 px high, an offset of 599 gives true and
    // an offset of 600 gives false.
    LaunchedEffect(scrollState, headerHeight) {
        snapshotFlow { scrollState.value < headerHeight.intValue }.collect { isHeaderVisible.value = it }
    }
    // A single verticalScroll column holds every section, so scrollState.value is the pixel offset
    // that is compared with the header height.
    Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
        // onSizeChanged comes after padding in the modifier chain, so the stored height is the
        // card's own, without the screen padding around it.
        GameInfoCard(
            detail, state.releaseGroups, state.isLoading, shimmer, sectionScroller,
            Modifier.padding(Dimens.screenPadding).onSizeChanged { headerHeight.intValue = it.height },
        )
        // Null genres are dropped before the chips are built.
        InfoChipsRow(detail.genres.filterNotNull(), detail.gameModes, shimmer)
        // The shimmer replaces both media rows only while loading with no screenshots. Any videos
        // already present are hidden in that case too. Once screenshots exist, both rows show,
        // even during a reload.
        if (state.isLoading && detail.screenshots.isEmpty()) {
            LoadingMediaSection(shimmer)
        } else {
            // Only the screenshot row gets the selected index and the callback that consumes it;
            // the video row gets neither.
            MediaRow(R.string.game_detail_screenshots, detail.screenshots, state.selectedScreenshotIndex, onConsumeSelectedScreenshotIndex) {
                MediaImage(it.thumbnailUrl, null) { onScreenshotClick(it) }
            }
            MediaRow(R.string.game_detail_videos, detail.videos) { MediaImage(it.thumbnailUrl, it.name) { onOpenVideo(it) } }
        }
        ReviewsSection(detail, onOpenReviews, reviewsOffset)
        // The time-to-beat section is skipped while none has been loaded.
        state.timeToBeat?.let { TimeToBeatSection(it) }
        RelatedGameSection(detail.mainGame, onGameClick)
        // Bundled games and the bundles that contain this game share one list, with bundled games
        // first.
        GameListSection(detail.bundledGames + detail.bundledIn, onGameClick)
        NewsSection(state, onOpenArticle, onOpenNews)
        WebsitesSection(detail.websites, onOpenWebsite)
        Spacer(Modifier.height(Dimens.bottomSpace))
    }
}

/** A screenshot's or video's picture; a tap calls [onClick]; a video shows its [name] below. */
@Composable
internal fun MediaImage(url: String, name: String?, onClick: () -> Unit) {
    // The column fills the row's height and the image takes the remaining weight at 16:9. When a
    // name line is present, the picture shrinks to make room instead of the row growing.
    Column(Modifier.fillMaxHeight().clickable(onClick = onClick)) {
        CoverImage(url, Modifier.weight(1f).aspectRatio(16 / 9f), name, ContentScale.Crop, R.drawable.ic_cover_placeholder)
        name?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1) }
    }
}

/** The game's cover, name, score (a tap scrolls to the reviews), price, summary and release dates. */
@Composable
fun GameInfoCardContent(
    gameDetail: GameDetail,
    releases: List<ReleaseRegion>,
    isLoading: Boolean,
    shimmer: Shimmer,
    sectionScroller: SectionScroller,
) {
    Column {
        Row(Modifier.padding(Dimens.cardPadding), horizontalArrangement = Arrangement.spacedBy(Dimens.medium)) {
            CoverImage(gameDetail.coverUrl, Modifier.width(96.dp).aspectRatio(3 / 4f), null, ContentScale.Crop, R.drawable.ic_cover_placeholder)
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
                Text(gameDetail.name, style = MaterialTheme.typography.titleLarge)
                gameDetail.versionTitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                // The score appears only when there is at least one review. It is the top-critic
                // average rounded to the nearest integer, with halves rounded up, so 84.5 shows as
                // 85.
                gameDetail.openCritic?.takeIf { it.reviewCount > 0 }?.let { openCritic ->
                    Text(
                        stringResource(R.string.game_detail_open_critic, openCritic.score.roundToInt()),
                        modifier = Modifier.clickable { sectionScroller.scrollToReviews() },
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                gameDetail.eshopPrice?.let { PriceLabel(it) }
            }
        }
        // A blank summary is skipped completely rather than shown as an empty line.
        if (gameDetail.summary.isNotBlank()) {
            Text(gameDetail.summary, Modifier.padding(horizontal = Dimens.cardPadding), style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.height(Dimens.itemSpacing))
        ReleaseDatesRow(releases, isLoading, shimmer)
    }
}

/** The game's price, and the sale's discount, price and end when on sale (the detail and a list's row). */
@Composable
fun PriceLabel(price: EshopPrice) {
    // The format starts from the device locale's currency and switches to the price's currency
    // code. getInstance throws on a code it does not know; runCatching absorbs that, and the
    // locale's currency stays.
    val format = NumberFormat.getCurrencyInstance().apply {
        runCatching { currency = Currency.getInstance(price.currencyCode) }
    }
    // The same format is used for the full price and the sale price, so both show the same
    // currency and locale.
    Text(format.format(price.price), style = MaterialTheme.typography.titleMedium)
    // With a sale, a second line in the primary colour shows the rounded discount percentage, the
    // sale price, and the end date in the locale's medium date style.
    price.sale?.let { sale ->
        Text(
            stringResource(
                R.string.game_detail_sale, sale.salePercentage.roundToInt(), format.format(sale.price),
                DateFormat.getDateInstance(DateFormat.MEDIUM).format(sale.saleEnd),
            ),
            color = MaterialTheme.colorScheme.primary,
        )
    }
}

/** A game mode's icon and name. */
@Composable
fun GameModeLabel(mode: GameMode, color: Color) {
    Row(Modifier.padding(Dimens.chipPaddingHorizontal, Dimens.chipPaddingVertical), verticalAlignment = Alignment.CenterVertically) {
        // A tint of Unspecified draws the icon in its own colours instead of the content colour.
        Icon(painterResource(mode.icon), null, Modifier.size(16.dp), tint = Color.Unspecified)
        Spacer(Modifier.width(Dimens.tiny))
        Text(stringResource(mode.gameModeName), color = color)
    }
}

/** Shimmering boxes in place of media while they load. */
fun LazyListScope.loadingPlaceholders(shimmer: Shimmer) {
    // Three fixed placeholder items, each at the row's height and 16:9, shimmer over the
    // placeholder colour with medium corners.
    items(3) {
        Box(
            Modifier.fillMaxHeight().aspectRatio(16 / 9f).shimmer(shimmer)
                .background(MaterialTheme.colorScheme.placeholderColor(), AppShapes.medium),
        )
    }
}

/**
 * The "all reviews" row; a tap opens the game's reviews. It is ScreenContentLambda's kind 4: the
 * label and an arrow on a clickable full-width row.
 */
@Composable
fun ShowAllReviewsRow(onClick: () -> Unit) {
    // Calls the shared lambda directly with kind 4 and the current composer, passing no scope and
    // no changed flags.
    ScreenContentLambda(4, onClick).invoke(null, currentComposer, 0)
}

/** Over a column with its platforms listed, the date: [label], a shimmering bar while it loads. */
@Composable
fun ReleaseRegionHeader(
    release: ReleaseRegion,
    isLoading: Boolean,
    columnWidths: SnapshotStateMap<Int, Int>,
    index: Int,
    headerWidths: SnapshotStateMap<Int, Int>,
    scrollState: ScrollState,
    isDatePlaceholder: Boolean,
    placeholderModifier: Modifier,
    hasDetails: Boolean,
    label: String?,
) {
    // Nothing is drawn without platform details or a label. No width is recorded for that index
    // either.
    if (!hasDetails || label == null) return
    // The measured width is stored in headerWidths under this column's index, whether or not the
    // label is a placeholder.
    Text(
        label,
        modifier = (if (isDatePlaceholder) placeholderModifier else Modifier).onSizeChanged { headerWidths[index] = it.width },
        color = if (isDatePlaceholder) Color.Transparent else MaterialTheme.colorScheme.onSecondary,
        style = MaterialTheme.typography.titleSmall,
    )
}

/** The platforms of a release date, the selected ones in bold; shimmering while loading. */
@Composable
fun ReleaseDetails(release: ReleaseRegion, shimmer: Shimmer, isLoading: Boolean) {
    Column {
        // A release with no platform list draws an empty column.
        release.details.orEmpty().forEach { platform ->
            Text(
                platform.name,
                modifier = if (isLoading) Modifier.shimmer(shimmer) else Modifier,
                color = MaterialTheme.colorScheme.onSecondary,
                fontWeight = if (platform.isSelected) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** A release date's label; as a placeholder it is drawn transparent over [modifier]'s shimmer. */
@Composable
fun ReleaseDateLabel(label: String?, modifier: Modifier, isPlaceholder: Boolean) {
    // A null label becomes an empty string. As a placeholder, the text is transparent, so only the
    // modifier's shimmer shows, at the label's size.
    Text(
        label.orEmpty(),
        modifier = if (isPlaceholder) modifier else Modifier,
        color = if (isPlaceholder) Color.Transparent else MaterialTheme.colorScheme.onSecondary,
        style = MaterialTheme.typography.titleSmall,
    )
}

/** The game's news: its first articles, a tap opening one, and "more news" when there are more. */
@Composable
fun NewsContent(onOpenNews: () -> Unit, state: GameDetailState, onOpenArticle: (Article) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding)) {
        Spacer(Modifier.height(Dimens.sectionSpacing))
        Text(stringResource(R.string.news), style = MaterialTheme.typography.titleMedium)
        // Every article in the state is listed; the state decides how many there are.
        // showMoreArticles decides whether the more-news button follows.
        state.articles.forEach { article ->
            Column(Modifier.fillMaxWidth().clickable { onOpenArticle(article) }.padding(vertical = Dimens.small)) {
                Text(article.title, style = MaterialTheme.typography.bodyLarge)
                Text(article.website, style = MaterialTheme.typography.bodySmall)
            }
        }
        if (state.showMoreArticles) TextButton(onClick = onOpenNews) { Text(stringResource(R.string.game_detail_more_news)) }
    }
}

/** How long the game takes to beat, in hours. */
@Composable
private fun TimeToBeatSection(timeToBeat: GameTimeToBeat) {
    Column(Modifier.padding(horizontal = Dimens.screenPadding)) {
        Spacer(Modifier.height(Dimens.sectionSpacing))
        Text(stringResource(R.string.game_detail_time_to_beat), style = MaterialTheme.typography.titleMedium)
        // Each duration is divided by 3600 and truncated to whole hours, so 5400 shows as 1 and
        // anything under 3600 shows as 0.
        Text(stringResource(R.string.game_detail_time_hastily, (timeToBeat.hastily / 3600).toInt()))
        Text(stringResource(R.string.game_detail_time_normally, (timeToBeat.normally / 3600).toInt()))
        Text(stringResource(R.string.game_detail_time_completely, (timeToBeat.completely / 3600).toInt()))
    }
}

/** The game's websites; a tap opens one. */
@Composable
private fun WebsitesSection(websites: List<GameWebsite>, onOpenWebsite: (GameWebsite) -> Unit) {
    // With no websites, the section is left out entirely, title included.
    if (websites.isEmpty()) return
    Column(Modifier.padding(horizontal = Dimens.screenPadding)) {
        Spacer(Modifier.height(Dimens.sectionSpacing))
        Text(stringResource(R.string.game_detail_websites), style = MaterialTheme.typography.titleMedium)
        // Each button is labelled with its category's name and opens that website through the
        // callback.
        websites.forEach { website -> TextButton(onClick = { onOpenWebsite(website) }) { Text(website.category.name) } }
    }
}

/** The free limit of favourites is reached: subscribe ([onOpenSubscription]) or close. */
@Composable
fun SubscriptionDialogContent(onOpenSubscription: () -> Unit, onDismiss: () -> Unit) {
    androidx.compose.material3.Card {
        Column(Modifier.padding(Dimens.cardPadding)) {
            Text(stringResource(R.string.game_detail_limit_title), style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(Dimens.itemSpacing))
            Text(stringResource(R.string.game_detail_limit_text))
            // The buttons are aligned to the end, with cancel before subscribe.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
                TextButton(onClick = onOpenSubscription) { Text(stringResource(R.string.game_detail_subscribe)) }
            }
        }
    }
}
