package app

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.filterNotNull
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.LocalContext
import app.deeplink.DeepLinkHandler
import app.deeplink.MainViewModel
import app.gamedetail.GameDetailViewModel
import app.main.MainScreen
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import app.prefs.SettingsStore
import org.koin.compose.koinInject
import app.splash.SplashScreenDelegate
import app.theme.AppTheme
import app.theme.ThemeColorSet
import palette.DefaultThemeColors

/** The launcher activity: sets the Compose content, the app theme and the main screen. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        SplashScreenDelegate(this).install()
        super.onCreate(savedInstanceState)
        // A recreated activity keeps its intent, which was handled when it was first created.
        if (savedInstanceState == null) handle(intent)
        setContent {
            // AppTheme is in lowered form: its content is a composable lambda and its Composer is
            // passed by hand; defaults 2 = no system-derived colours. The colour set is the theme
            // chosen in the settings for a subscriber, the last free theme chosen (KEY_FREE_THEME)
            // for anyone else, or the default one while none is stored.
            val content = rememberComposableLambda(0x6d61696e, true, mainContent)
            val store = koinInject<SettingsStore>()
            val chosen = remember(store) { store.themeFlow.filterNotNull() }.collectAsState(null).value
            val service = remember { GameDetailViewModel.SubscriptionService(get(), get()) }
            val subscribed by produceState(service.isSubscribed()) { service.subscribed().collect { value = it } }
            // Read again on each choice, which stores the free theme right after the theme.
            val free = remember(chosen) { store.prefs.getString("KEY_FREE_THEME", null)?.let { ThemeColorSet.valueOf(it) } }
            AppTheme.AppTheme((if (subscribed) chosen else free) ?: DefaultThemeColors.colorSet, false, LocalContext.current, content, currentComposer, 0, 2)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handle(intent)
    }

    /** Hands [intent] (a link, a shortcut's action or a widget's extras) to the deep-link handler. */
    private fun handle(intent: Intent) {
        val viewModel = get<MainViewModel>()
        viewModel.launch { DeepLinkHandler(intent, viewModel).process() }
    }
}

/** The main screen under the theme's system bar colour effect. */
private val mainContent: @Composable () -> Unit = {
    AppTheme.SystemBarColor(0, currentComposer)
    MainScreen()
}
