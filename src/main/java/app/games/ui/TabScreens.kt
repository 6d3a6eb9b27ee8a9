package app.games.ui

import androidx.compose.runtime.Composable
import app.coroutines.GamesRoute
import app.ui.screens.GameReviewsScreen

// The destinations that bottomNavGraph registers. A tab whose full screen is not in the build yet
// is empty; its issue joins it here (More: app.ui.screens.SettingsScreen, Games:
// app.ui.games.GamesScreen) and these go.

@Composable
fun FavoritesScreen() = GamesRoute()

@Composable
fun MoreScreen() {
}

@Composable
fun ReviewsScreen() = GameReviewsScreen()

@Composable
fun GamesScreen() {
}
