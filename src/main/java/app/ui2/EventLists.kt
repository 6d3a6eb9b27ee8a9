package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.events.EventClick
import app.events.GamesEvent
import app.theme.AppTheme
import app.theme.Dimens
import app.ui.lists.ShimmerConfig
import app.ui.screens.ItemsState
import java.text.DateFormat

/**
 * The events of a horizontal row, each card [cardHeight] high at 16:9; three shimmer cards while
 * the first events load.
 */
fun LazyListScope.eventItems(
    isLoading: Boolean,
    events: List<GamesEvent>,
    cardHeight: Dp,
    shimmer: ShimmerConfig,
    onOpenEvent: (GamesEvent) -> Unit,
) {
    if (isLoading && events.isEmpty()) {
        items(3) { ShimmerBar(cardHeight.value, shimmer) }
    } else {
        items(events, key = { it.event.igdb_id }) { EventItemSized(it, cardHeight.value, onOpenEvent) }
    }
}

/** All events, one full-width card each; shimmer cards while they load. */
@Composable
fun GamesEventsList(items: ItemsState, onOpenEvent: (GamesEvent) -> Unit, shimmer: ShimmerConfig) {
    LazyColumn {
        if (items.isLoading && items.itemCount() == 0) {
            items(3) { ShimmerPlaceholder(shimmer) }
        }
        items(items.itemCount()) { index ->
            items[index]?.let { EventItem(it, onOpenEvent) }
        }
    }
}

/**
 * An event card's text: its name and start; with [ratio] the card is as wide as a 16:9 frame
 * [ratio] dp high.
 */
@Composable
fun EventCardContent(event: EventClick, ratio: Float? = null, currentIndex: MutableIntState? = null) {
    val widthModifier = if (ratio != null) Modifier.width((16f / 9f * ratio).dp) else Modifier
    Column(widthModifier.padding(Dimens.contentPadding)) {
        Text(event.title, style = AppTheme.typography.titleMedium)
        Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(event.event.start_time),
            style = AppTheme.typography.bodySmall)
    }
}
