/*
 * Draws the favourites' list picker, the per-list summaries and a shimmering loading card. Each
 * list's label comes from the string resource that titleRes maps its category to, so
 * CategoryDialog and FavoriteCategoryLists show the same names. The dialog and the lists do no
 * work of their own on a tap: they report it through their callbacks, and the caller moves the
 * game or opens the list.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.R
import app.theme.Dimens
import app.ui2.FavoriteCategory
import com.valentinilk.shimmer.Shimmer
import cz.bramenex.switchbuddy.feature.games.model.Game

/** The name of a favourites list. */
val FavoriteCategory.titleRes: Int
    get() = when (this) {
        // This when has no else branch, so a new FavoriteCategory entry needs its own branch here
        // before the code compiles.
        FavoriteCategory.UNKNOWN -> R.string.favorites_unknown
        FavoriteCategory.WISHLIST -> R.string.favorites_wishlist
        FavoriteCategory.PLAYING -> R.string.favorites_playing
        FavoriteCategory.BACKLOG -> R.string.favorites_backlog
        FavoriteCategory.COMPLETED -> R.string.favorites_completed
    }

/** Asks which list [game] goes to; a tap on a list picks it. */
@Composable
fun CategoryDialog(game: Game, onSelectCategory: (FavoriteCategory) -> Unit, onDismissRequest: () -> Unit) {
    // There is no confirm button and Cancel only calls onDismissRequest; a pick does not close the
    // dialog by itself, so the caller must stop showing it from onSelectCategory or
    // onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(game.name) },
        text = {
            Column {
                // Every enum entry gets a button, UNKNOWN too, in the enum's declaration order.
                FavoriteCategory.entries.forEach { category ->
                    TextButton(onClick = { onSelectCategory(category) }) { Text(stringResource(category.titleRes)) }
                }
            }
        },
    )
}

/** The lists of [state], each with its games' names; a tap on a list opens it. */
@Composable
fun FavoriteCategoryLists(
    state: Map<FavoriteCategory, List<Game>>,
    modifier: Modifier,
    onOpenCategory: (FavoriteCategory) -> Unit,
) {
    // The whole area scrolls as one column, so every game of every list is composed at once rather
    // than lazily.
    Column(modifier.verticalScroll(rememberScrollState())) {
        // Lists appear in the map's iteration order; a category missing from the map is not shown
        // at all.
        state.forEach { (category, games) ->
            Column(Modifier.fillMaxWidth().clickable { onOpenCategory(category) }.padding(Dimens.padding)) {
                // A list mapped to three games reads as its title followed by " (3)"; an empty
                // list still shows its title with " (0)".
                Text(stringResource(category.titleRes) + " (${games.size})")
                // Each game name is indented by Dimens.small under its list title.
                games.forEach { Text(it.name, Modifier.padding(start = Dimens.small)) }
            }
        }
    }
}

/** A loading card: an image area [imageHeight] high under [shimmerScheme]'s sweep. */
@Composable
fun PlaceHolderShimmerCard(modifier: Modifier, imageHeight: Dp, shimmerScheme: Shimmer) {
    // The padding comes before the shimmer in the chain, so the sweep is drawn inside the
    // horizontal padding.
    Card(withShimmer(modifier.padding(horizontal = Dimens.horizontalPadding), shimmerScheme)) {
        // The spacer alone gives the card its height; no image is loaded.
        Spacer(Modifier.fillMaxWidth().height(imageHeight))
    }
}
