/*
 * Draws event list cards and their loading placeholders with Compose. EventItem and EventItemSized
 * wrap EventCardContent in a clickable ElevatedCard that hands the shown event back through
 * onClick. The first fills the width, while the second lets the content size the card from ratio.
 * ShimmerPlaceholder and ShimmerBar copy that layout while loading: a blank card with a
 * placeholder label laid over its bottom, both passed through withShimmer with the caller's
 * ShimmerConfig.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.components.withShimmer
import app.events.EventClick
import app.shimmer.ShimmerConfig
import app.strings.Strings
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.Dimens
import app.ui.screens.labelBackground
import app.ui.screens.shimmerContainer
import app.ui.screens.videoLabelBackground

@Composable
fun EventItem(event: EventClick, onClick: (EventClick) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding),
    ) {
        // The horizontal padding value doubles as a top gap, so the space above each card matches
        // its side insets, and cards stacked in a column are spaced evenly.
        Spacer(modifier = Modifier.height(Dimens.horizontalPadding))
        // The click lambda passes the same event this item was built with, so the caller learns
        // which card was tapped.
        ElevatedCard(
            onClick = { onClick(event) },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            shape = AppShapes.card,
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.colors.surfaceVariant,
                contentColor = AppTheme.colors.onSurfaceVariant,
            ),
        ) {
            EventCardContent(event = event)
        }
    }
}

/**
 * Loading placeholder shaped like EventItem: it has the same side inset and top gap, applied as
 * padding on a Box rather than as a Spacer in a Column. It takes no click handler, and its colors
 * come from shimmerContainer instead of surfaceVariant.
 */
@Composable
fun ShimmerPlaceholder(shimmer: ShimmerConfig) {
    Box(
        modifier = Modifier
            .padding(horizontal = Dimens.horizontalPadding)
            .padding(top = Dimens.horizontalPadding),
    ) {
        ElevatedCard(
            modifier = withShimmer(
                Modifier,
                shimmer = shimmer
            ),
            shape = AppShapes.card,
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.colors.shimmerContainer,
                contentColor = Color.White,
            ),
        ) {
            // The card's height comes from its width at 16:9, so a card 360dp wide is 202.5dp
            // tall, and no content is needed to size the placeholder.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
            )
        }
        // Box stacks its children in order, so this label is drawn over the bottom edge of the
        // card above. Padding is chained after withShimmer so that it insets only the text.
        Box(
            modifier = withShimmer(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(AppTheme.colors.surfaceVariant, AppShapes.label),
                shimmer = shimmer
            ).padding(Dimens.contentPadding),
            contentAlignment = Alignment.Center,
        ) {
            // The text sits on labelBackground with AppShapes.card, inside a surfaceVariant strip
            // shaped by AppShapes.label.
            Text(
                text = Strings.resolve(Strings.placeholderLabel),
                modifier = Modifier.background(AppTheme.colors.labelBackground, AppShapes.card),
                color = Color.White,
                style = AppTheme.typography.titleSmall,
            )
        }
    }
}

/**
 * Fixed-size placeholder whose ratio parameter is the card height in dp. Unlike ShimmerPlaceholder
 * it has no outer padding, so callers place it themselves.
 */
@Composable
fun ShimmerBar(ratio: Float, shimmer: ShimmerConfig) {
    Box {
        ElevatedCard(
            modifier = withShimmer(
                Modifier,
                shimmer = shimmer
            ),
            shape = AppShapes.card,
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.colors.shimmerContainer,
                contentColor = Color.White,
            ),
        ) {
            // 1.7777778 is 16/9, so ratio sets the height and the width follows: ratio 90 gives a
            // card 160dp wide and 90dp tall, and ratio 0 gives a zero-size card.
            Spacer(
                modifier = Modifier
                    .width((1.7777778f * ratio).dp)
                    .height(ratio.dp),
            )
        }
        // The label is as wide as a 16:9 frame of the given height
        Box(
            modifier = withShimmer(
                Modifier
                    .align(Alignment.BottomCenter)
                    .width((1.7777778f * ratio).dp)
                    .background(AppTheme.colors.secondary, AppShapes.label),
                shimmer = shimmer
            ).padding(Dimens.contentPadding),
            contentAlignment = Alignment.Center,
        ) {
            // This is the same label as in ShimmerPlaceholder, but on videoLabelBackground over a
            // secondary-colored strip.
            Text(
                text = Strings.resolve(Strings.placeholderLabel),
                modifier = Modifier.background(AppTheme.colors.videoLabelBackground, AppShapes.card),
                color = Color.White,
                style = AppTheme.typography.titleSmall,
            )
        }
    }
}

/**
 * The card is sized by its content rather than by the parent width: ratio is forwarded to
 * EventCardContent, and the card is only centered within its Column.
 */
@Composable
fun EventItemSized(
    event: EventClick,
    ratio: Float,
    onClick: (EventClick) -> Unit,
) {
    // Remembered at this level and handed down, so its value persists across recompositions of the
    // card. It starts at 0 and resets when this item leaves the composition.
    val currentIndex = remember { mutableIntStateOf(0) }
    Column {
        ElevatedCard(
            onClick = { onClick(event) },
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            shape = AppShapes.card,
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.colors.surfaceVariant,
                contentColor = AppTheme.colors.onSurfaceVariant,
            ),
        ) {
            EventCardContent(
                event = event,
                ratio = ratio,
                currentIndex = currentIndex,
            )
        }
    }
}
