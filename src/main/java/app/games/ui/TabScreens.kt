package app.games.ui

import androidx.compose.runtime.Composable

// The destinations that bottomNavGraph registers. Each tab's full screen is not in the build yet;
// its issue joins it here (Favorites: app.coroutines.GamesRoute, Reviews: app.ui.screens.GameReviewsScreen,
// Games: app.ui.games.GamesScreen) and these go. More is app.ui.screens.SettingsScreen.

@Composable
fun FavoritesScreen() {
}

@Composable
fun ReviewsScreen() {
}

@Composable
fun GamesScreen() {
}
