package app.games.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.favorites.FavoritesCategoryRoute
import app.games.GameDetailArgs
import app.navigation.BottomNavItem
import app.routes.Destination
import app.ui.games.GamesScreen
import app.ui.screens.GamesRoute as GameGenresScreen
import app.ui.screens.GamesScreen as GamesSearchScreen
import app.filters.model.FilterScreen
import app.ui.screens.FilterArgs
import app.ui.screens.FilterRoute
import app.ui.screens.BestGamesRoute
import app.ui.screens.GamesListRoute
import app.ui.screens.GamesSimpleListRoute
import app.ui.screens.CountrySettingScreen
import app.ui.screens.IconSettingRoute
import app.ui.screens.ONBOARDING_ROUTE
import app.ui.screens.OnboardingRoute
import app.ui.screens.PlatformsSettingRoute
import app.ui.screens.GameDetailRoute
import app.ui.screens.GameReviewsRoute
import app.ui.screens.NewsPage
import app.ui.screens.NewsScreen
import app.ui.screens.SettingsScreen
import org.koin.compose.koinInject
import app.ui.screens.SubscriptionScreens
import app.ui.screens.ThemeRoute

/** Click handler that ignores the clicked item. */
val ignoreBottomNavItemClick: (BottomNavItem) -> Unit = {}

/** Registers the destinations of the bottom navigation, the screens the settings open, the game search, the genres, the game lists and their filters, the best games, the titled list of handed-over games, a game's detail, its reviews and the news, a favourites list. */
val bottomNavGraph: NavGraphBuilder.() -> Unit = {
    composable("Favorites") { FavoritesScreen() }
    composable("More") { SettingsScreen() }
    composable(Destination.Theme.name) { ThemeRoute() }
    composable(Destination.IconSetting.name) { IconSettingRoute() }
    composable(Destination.CountrySetting.name) { CountrySettingScreen() }
    composable("PlatformsSetting") { PlatformsSettingRoute() }
    composable(ONBOARDING_ROUTE) { OnboardingRoute() }
    composable(Destination.Subscription.name) { SubscriptionScreens.SubscriptionRoute() }
    composable(Destination.GamesSearch.name) { GamesSearchScreen() }
    composable(Destination.GameGenres.name) { GameGenresScreen() }
    composable(Destination.GamesList.name) { GamesListRoute() }
    composable(Destination.GamesSimpleList.name) { GamesSimpleListRoute() }
    composable(Destination.BestGames.name) { BestGamesRoute() }
    composable("Filter/{screen}") { FilterRoute(FilterArgs(FilterScreen.valueOf(it.arguments?.getString("screen").orEmpty()))) }
    // The game to show is the one the opener put in the detail's args.
    composable(Destination.GameDetail.name) { koinInject<GameDetailArgs>().gameId?.let { GameDetailRoute(it) } }
    composable(Destination.GameReviews.name) { GameReviewsRoute() }
    composable(Destination.FavoritesCategory.name) { FavoritesCategoryRoute() }
    composable(Destination.GameNews.name) { NewsPage.NewsScreen() }

    composable("Reviews") { ReviewsScreen() }
    composable("Games") { GamesScreen() }
}

/** Shows a destination without an enter animation. */
val noEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    EnterTransition.None
}

/** Hides a destination without an exit animation. */
val noExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    ExitTransition.None
}
