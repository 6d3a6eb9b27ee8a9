package app.main

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.deeplink.linkGraph
import app.transfer.transferGraph
import app.events.eventsGraph
import app.games.ui.NavBarContent
import app.games.ui.bottomNavGraph
import app.games.ui.navigateSuspendLambda
import app.games.ui.noEnterTransition
import app.games.ui.noExitTransition
import app.navigation.BottomNavItem
import app.dispatch3.PurchaseAction
import app.navigation.NavigationViewModel
import app.navigation.Navigator
import kotlinx.coroutines.flow.map
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import store.ReferenceCollector
import app.prefs.SettingsStore
import app.ui.screens.ONBOARDING_ROUTE
import app.ui.screens.onboardingDue

/**
 * The main screen: the tabs' navigation host above the bottom bar, driven by NavigationViewModel. A
 * click on a tab sets the navigation target; navigateSuspendLambda then switches the host to it and
 * the target is cleared. Requests of the app's Navigator open their screens in the same host.
 */
@Composable
fun MainScreen() {
    val navController = rememberNavController()
    val viewModel = koinViewModel<NavigationViewModel>()
    val state by viewModel.state.collectAsState()
    val route = navController.currentBackStackEntryAsState().value?.destination?.route
    LaunchedEffect(state.target, route, block = navigateSuspendLambda(state, route, navController) {
        viewModel.setState(viewModel.currentState().copy(target = null))
    })
    // The bar's selected item is the tab that the shown screen belongs to: the nearest tab on the back stack.
    LaunchedEffect(viewModel, navController) {
        navController.currentBackStack.map { stack ->
            stack.asReversed().firstNotNullOfOrNull { entry -> BottomNavItem.entries.firstOrNull { it.name == entry.destination.route } }
                ?: BottomNavItem.root
        }.collect(ReferenceCollector(viewModel, 1))
    }
    // The view models' navigation requests move this host; a route it does not register yet is
    // left where it is.
    val navigator = koinInject<Navigator>()
    LaunchedEffect(navigator, navController) {
        navigator.events.collect { event -> runCatching { navigator.apply(event, navController) } }
    }
    // On a start where the onboarding is due it opens over the first tab.
    val settings = koinInject<SettingsStore>()
    LaunchedEffect(settings, navController) {
        if (settings.onboardingDue()) navController.navigate(ONBOARDING_ROUTE) { launchSingleTop = true }
    }
    val colors = MaterialTheme.colorScheme
    Scaffold(
        bottomBar = {
            if (route != ONBOARDING_ROUTE) NavigationBar(containerColor = colors.surface) {
                NavBarContent(
                    favoriteCategories = BottomNavItem.entries,
                    longPress = false,
                    selectedCategory = state.target ?: state.selectedItem ?: BottomNavItem.root,
                    maxModifier = colors.primary,
                    inactiveLabel = colors.secondaryContainer,
                    activeLabel = colors.onSurfaceVariant,
                    // A tap on the tab whose own screen is shown sets no target: it would stay pending.
                    onSelectFavoriteCategory = { if (it.name != route) PurchaseAction(10, viewModel).invoke(it) },
                    alwaysShowLabels = true,
                )
            }
        },
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = BottomNavItem.root.name,
            modifier = Modifier.padding(padding),
            enterTransition = noEnterTransition,
            exitTransition = noExitTransition,
            builder = {
                bottomNavGraph()
                eventsGraph(navController)
                linkGraph()
                transferGraph()
            },
        )
    }
}
