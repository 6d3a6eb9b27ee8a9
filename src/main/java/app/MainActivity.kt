package app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.LocalContext
import app.main.MainScreen
import app.splash.SplashScreenDelegate
import app.theme.AppTheme
import palette.DefaultThemeColors

/** The launcher activity: sets the Compose content, the app theme and the main screen. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        SplashScreenDelegate(this).install()
        super.onCreate(savedInstanceState)
        setContent {
            // AppTheme is in lowered form: its content is a composable lambda and its Composer is
            // passed by hand; defaults 3 = the default colour set and no dynamic colour.
            val content = rememberComposableLambda(0x6d61696e, true, mainContent)
            AppTheme.AppTheme(DefaultThemeColors.colorSet, false, LocalContext.current, content, currentComposer, 0, 3)
        }
    }
}

/** The main screen under the theme's system bar colour effect. */
private val mainContent: @Composable () -> Unit = {
    AppTheme.ThemePreview(0, currentComposer)
    MainScreen()
}
