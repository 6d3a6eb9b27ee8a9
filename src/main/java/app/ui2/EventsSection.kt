/*
 * Draws a titled, horizontally scrolling row of event cards, or nothing at all when there are no
 * events and nothing is loading. The header row opens the full list. The loading flag, the events
 * and a card height taken from the screen width go to eventItems, which fills the row.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.events.GamesEvent
import app.theme.ClickableShape
import app.theme.Dimens
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.lists.ShimmerConfig

@Composable
fun EventsSection(
    title: String,
    events: List<GamesEvent>,
    isLoading: Boolean,
    onOpenEvent: (GamesEvent) -> Unit,
    onHeaderClick: () -> Unit,
    shimmer: ShimmerConfig
) {
    // For a 400dp-wide screen the card height is 400 × 0.8 / (16/9) = 180dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // 80 % of the screen width divided by the 16:9 aspect ratio
    val cardHeight = (screenWidth * 0.8f) / (16f / 9f)

    // An empty, finished list hides the whole section, header included.
    if (events.isNotEmpty() || isLoading) {
        Column {
            // The outer padding comes before clip and clickable, so it lies outside the touch
            // area, while the inner paddings lie inside it.
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = Dimens.screenPaddingHorizontal,
                        vertical = Dimens.spacingMedium
                    )
                    .clip(ClickableShape)
                    .clickable(onClick = onHeaderClick)
                    .padding(horizontal = Dimens.headerPaddingHorizontal)
                    .padding(top = Dimens.itemSpacing, bottom = Dimens.spacingMedium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    style = LocalAppTypography.current.titleMedium
                )
                Spacer(Modifier.width(Dimens.spacingSmall))
                // contentDescription is null, so accessibility services skip the icon.
                Icon(
                    painter = painterResource(R.drawable.ic_star),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = Dimens.spacingSmall)
                        .size(16.dp),
                    tint = LocalAppColors.current.onBackground
                )
                // The weighted spacer takes the leftover width, so the row and its clickable area
                // span the available width.
                Spacer(Modifier.weight(1f))
            }

            LazyRow(
                contentPadding = PaddingValues(horizontal = Dimens.screenPaddingHorizontal),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                userScrollEnabled = !isLoading || events.isNotEmpty()
            ) {
                eventItems(
                    isLoading = isLoading,
                    events = events,
                    cardHeight = cardHeight,
                    shimmer = shimmer,
                    onOpenEvent = onOpenEvent
                )
            }
        }
    }
}
