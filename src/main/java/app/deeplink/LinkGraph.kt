package app.deeplink

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.details.showScreen
import app.navigation.Navigator
import app.routes.Destination
import org.koin.compose.koinInject
import org.koin.dsl.module

/** Registers the promo-code screen, opened with the code a link handed over ([Navigator.sent]). */
fun NavGraphBuilder.linkGraph() {
    composable(Destination.Promotional.name) {
        val sent = koinInject<Navigator>().sent
        showScreen(sent?.takeIf { it.route == Destination.Promotional.name }?.arguments.orEmpty())
    }
}

/** The main view model that takes the activity's intents, with the navigators its links use. */
val linksModule = module {
    single {
        MainViewModel(
            get(), transfer.TransferManager(), navigation.EventsHub(get()), navigation.GameDetailNavigator(get()),
            navigation.ListNavigator(get()), get(), get(), navigation.EventDispatcher(get()),
        )
    }
}
