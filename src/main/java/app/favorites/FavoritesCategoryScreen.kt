/*
 * Shows one favourites list as a lazy column of game rows, each with a filled favourite button,
 * and lays the category dialog over it while a game is being moved. The rows come from
 * FavoritesViewModel's state, which its onStart fills; game taps go to FavoritesGameViewModel and
 * the back arrow to the Navigator.
 */
package app.favorites

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.analytics.GA4TrackScreen
import app.components.CategoryDialog
import app.components.titleRes
import app.navigation.Navigator
import app.ui.screens.BackNavigation
import app.ui.screens.GameItem
import app.ui.screens.searchBarWithDefaults
import favorites.FavoritesCategoryState
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The games of the favourites list the tab opened ([FavoritesCategoryState.category]): a tap opens
 * a game's detail, its favourite button the dialog that moves it to another list.
 */
@Composable
fun FavoritesCategoryRoute() {
    // Nothing is drawn when no list has been chosen, so FavoritesCategoryState must be set before
    // this screen opens.
    val category = koinInject<FavoritesCategoryState>().category ?: return
    val gamesViewModel = koinViewModel<FavoritesGameViewModel>()
    val favorites = koinViewModel<FavoritesViewModel>()
    val state by favorites.state.collectAsState()
    val navigator = koinInject<Navigator>()
    // Each start reloads every list and the subscription flags, so changes made elsewhere show on
    // return.
    GA4TrackScreen(onStart = { favorites.onStart() })
    searchBarWithDefaults(stringResource(category.titleRes), navigation = BackNavigation(navigator::navigateUp), centered = false) {
        LazyColumn {
            // A list not loaded yet shows as empty instead of failing.
            items(state.categories[category].orEmpty()) { game ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) { GameItem(game, gamesViewModel::onOpenGame) }
                    // The game's current list is passed as the source the move removes it from.
                    IconButton(onClick = { favorites.onShowFavoriteBottomSheet(game.id, category) }) {
                        Icon(painterResource(R.drawable.ic_favorite_filled), stringResource(category.titleRes))
                    }
                }
            }
        }
    }
    // Drawn after the list so the dialog sits above it; choosing a list moves the game, closes the
    // dialog and reloads all lists.
    state.bottomSheetState?.let { sheet ->
        CategoryDialog(game = sheet.game, onSelectCategory = favorites::onChangeFavoriteCategory, onDismissRequest = favorites::onDismissFavoriteBottomSheet)
    }
}
