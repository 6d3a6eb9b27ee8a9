/*
 * Lays out the dashboard's game lists as a padded column of full-width cards. It pairs each title
 * string with the callback that opens its list, then draws one spaced card per pair. The caller
 * passes one callback per list, and the column keeps no state of its own.
 */
package app.ui.games

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.Dimens
import app.ui.theme.AppShapes

/** The dashboard's game lists, a card each as the genres card: a tap opens the list. */
@Composable
fun GameListsSection(
    onUpcomingGamesOpen: () -> Unit,
    onReleasedGamesOpen: () -> Unit,
    onFreeToPlayGamesOpen: () -> Unit,
    onDealsOpen: () -> Unit,
    onBestGamesOpen: () -> Unit,
    onRevealsGamesOpen: () -> Unit,
) {
    // The horizontal screen padding is set once on the column, so every card below has the same
    // inset.
    Column(modifier = Modifier.padding(horizontal = Dimens.screenPadding)) {
        // Each pair is a title resource and its open callback, and the order here is the order on
        // screen. Adding a list takes both a new parameter and a new pair.
        listOf(
            R.string.games_upcoming to onUpcomingGamesOpen,
            R.string.games_new_releases to onReleasedGamesOpen,
            R.string.games_free_to_play to onFreeToPlayGamesOpen,
            R.string.games_deals to onDealsOpen,
            R.string.best_games_title to onBestGamesOpen,
            R.string.games_reveals to onRevealsGamesOpen,
        ).forEach { (title, onOpen) ->
            Spacer(modifier = Modifier.height(Dimens.itemSpacing))
            // The spacer just above runs before every card, the first one included, so the column
            // opens with one item spacing of gap.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = AppShapes.card,
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant,
                    contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                ),
            ) {
                // The click is on the full-width Text, not on the Card, so the tappable area is
                // the title's row. The title is looked up from its resource on each composition.
                Text(
                    text = stringResource(title),
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
