package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gamedetail.SearchState
import app.theme.Dimens
import app.ui.theme.AppShapes
import app.ui.theme.LocalAppColors
import app.ui.util.StableHolder
import app.util.formatReleaseDate
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import cz.bramenex.switchbuddy.R
import cz.bramenex.switchbuddy.feature.games.model.Game

/** A game's row: its name and release date, and its price where it has one; a tap opens it. */
@Composable
fun GameItem(game: Game, onOpenGame: (Game) -> Unit) {
    ListItem(
        headlineContent = { Text(game.name) },
        supportingContent = {
            Column {
                Text(formatReleaseDate(game.firstReleaseDate, LocalContext.current.resources))
                game.price?.let { PriceLabel(it) }
            }
        },
        modifier = Modifier.clickable { onOpenGame(game) },
    )
}

/** The games shown before a search: the recent searches, else the featured games. */
@Composable
fun GameEntries(state: SearchState, onOpenGame: (Game) -> Unit) {
    Column {
        state.displayedGames.forEach { game -> GameItem(game, onOpenGame) }
    }
}

/** Shimmering rows that stand in for games while they load. */
fun LazyListScope.gamePlaceholders(placeholder: Shimmer) {
    items(10) { GameItemPlaceholder(placeholder) }
}

/** A shimmering row in place of a game that has not loaded yet. */
@Composable
fun GameItemPlaceholder(placeholder: Shimmer) {
    Box(
        modifier = Modifier
            .padding(horizontal = Dimens.screenPadding, vertical = Dimens.itemSpacing)
            .fillMaxWidth()
            .height(56.dp)
            .shimmer(placeholder)
            .background(LocalAppColors.current.surfaceVariant, AppShapes.card),
    )
}

/** A failed load: a message and a retry button. */
@Composable
fun ErrorView(onRetry: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.error_loading))
        TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}

/**
 * The search bar with a back arrow from [navigation]; a true [forceOpen] focuses the field and
 * opens the keyboard. [leadingIcon], a drawable, is not drawn by this bar.
 */
@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    leadingIcon: Int?,
    navigation: StableHolder<() -> Unit>,
    forceOpen: MutableState<Boolean?>,
    content: @Composable () -> Unit,
) {
    val focused = remember { mutableStateOf(false) }
    LaunchedEffect(forceOpen.value) {
        if (forceOpen.value == true) focused.value = true
    }
    SearchBar(query, onQueryChange, Modifier, BackNavigation(navigation.value), focused, content)
}
