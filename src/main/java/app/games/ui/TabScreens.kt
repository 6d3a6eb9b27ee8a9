package app.games.ui

import androidx.compose.runtime.Composable
import app.coroutines.GamesRoute
import app.ui.screens.GameReviewsScreen

// The destinations that bottomNavGraph registers under the tabs' names. Games is the dashboard
// app.ui.games.GamesScreen and More is app.ui.screens.SettingsScreen.

@Composable
fun FavoritesScreen() = GamesRoute()

@Composable
fun ReviewsScreen() = GameReviewsScreen()
