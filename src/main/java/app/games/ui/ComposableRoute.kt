/*
 * Holds four composable lambdas in the shape a navigation-compose destination expects, each
 * rendering one screen without arguments.
 */
package app.games.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.coroutines.GamesRoute
import app.ui.games.AppScreen
import app.ui.screens.GameReviewsScreen
import app.ui.screens.SettingsScreen

/**
 * Screen content registered for the navigation graph's composable destinations.
 */
internal object ComposableRoute {
    /**
     * None of these lambdas reads its AnimatedContentScope or NavBackStackEntry, so route
     * arguments never reach the screens they render.
     */
    val ROUTE_PRIMARY: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { GamesRoute() }
    val ROUTE_SECONDARY: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { SettingsScreen() }
    val ROUTE_TERTIARY: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { GameReviewsScreen() }
    val ROUTE_QUATERNARY: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { AppScreen() }
}
