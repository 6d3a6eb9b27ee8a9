package app.games.ui

import androidx.compose.runtime.Composable
import app.coroutines.GamesRoute
import app.ui.screens.GameReviewsScreen

// The destinations that bottomNavGraph registers. A tab whose full screen is not in the build yet
// is empty; its issue joins it here (Games: app.ui.games.GamesScreen) and it goes. More is
// app.ui.screens.SettingsScreen.

@Composable
fun FavoritesScreen() = GamesRoute()

@Composable
fun ReviewsScreen() = GameReviewsScreen()

@Composable
fun GamesScreen() {
}
