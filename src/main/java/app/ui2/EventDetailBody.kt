/*
 * Lays out an event's page as one lazy column whose content comes from the state: the loaded
 * event, else a shimmer while loading, else an error with a retry. A snapshot flow over the list's
 * scroll position sets the shared titleHidden flag, so the caller's top bar follows the scroll.
 * GameBannerContent formats the banner text, showing the event's start in the default locale.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.events.EventDetailState
import app.events.EventInfo
import app.theme.AppTheme
import app.theme.Dimens
import app.shimmer.ShimmerConfig
import cz.bramenex.switchbuddy.feature.events.domain.EventVideo
import cz.bramenex.switchbuddy.feature.games.model.Game
import java.text.DateFormat

/**
 * An event's page: its banner, description, videos and games; a shimmer card while it loads and
 * the error with a retry when it could not be loaded. The bar's title shows ([titleHidden] false)
 * once the banner is scrolled away.
 */
@Composable
fun EventDetailBody(
    state: EventDetailState,
    onRefresh: () -> Unit,
    onPlayClick: () -> Unit,
    titleHidden: MutableState<Boolean>,
    onOpenGame: (Game) -> Unit,
    onOpenVideo: (EventVideo) -> Unit,
    shimmer: ShimmerConfig,
) {
    // Remembered, so the scroll position and the title effect survive recomposition.
    val listState = rememberLazyListState()
    LaunchedEffect(listState) {
        // The title stays hidden while item 0, the banner, is the first visible item. Scrolling it
        // off (index 1 or more) sets the flag false. snapshotFlow emits only when the boolean
        // changes.
        snapshotFlow { listState.firstVisibleItemIndex > 0 }.collect { titleHidden.value = !it }
    }
    val event = state.eventDetail
    LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        // Order matters here. A loaded event wins over isLoading and error, so a reload keeps the
        // old content on screen. With no event, no loading and no error, the list is empty.
        when {
            event != null -> {
                item { GameBanner(event, onPlayClick) }
                // A null description adds no item at all.
                event.description?.let { item { Text(it, Modifier.padding(horizontal = Dimens.horizontalPadding)) } }
                if (event.videos.isNotEmpty()) item {
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = Dimens.horizontalPadding),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    ) {
                        // The videos sit in a horizontal row nested in the vertical list, and each
                        // label opens its own video.
                        items(event.videos) { GameLabel(it.video.name, { onOpenVideo(it) }, Modifier) }
                    }
                }
                // Games are keyed by id, so ids must be unique within the list, since Compose
                // rejects duplicate keys.
                items(event.games, key = { it.id }) {
                    GameLabel(it.name, { onOpenGame(it) }, Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding))
                }
            }
            // The shimmer shows only when no event is held yet.
            state.isLoading -> item { ShimmerPlaceholder(shimmer) }
            state.error != null -> item {
                Column(Modifier.padding(Dimens.screenPadding)) {
                    Text(stringResource(R.string.event_error))
                    // Retry hands control back to the caller through onRefresh.
                    TextButton(onClick = onRefresh) { Text(stringResource(R.string.retry)) }
                }
            }
        }
    }
}

/** The banner's text: the event's name and start, and a watch button while it has a stream. */
@Composable
fun GameBannerContent(info: EventInfo, onClick: () -> Unit) {
    Column(Modifier.padding(Dimens.contentPadding)) {
        Text(info.title, style = AppTheme.typography.titleLarge)
        Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(info.event.start_time))
        // The watch button appears only when a stream URL exists, and tapping it runs onClick.
        if (info.liveStreamUrl != null) {
            TextButton(onClick = onClick) { Text(stringResource(R.string.event_watch)) }
        }
    }
}
