package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.LocalContext
import palette.DefaultThemeColors

/**
 * The app theme around [content] in source form: the lowered [AppTheme.AppTheme] with its colour set
 * and dark flag defaulted (defaults 3: the default colours, no system-derived colours).
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) = AppTheme.AppTheme(
    DefaultThemeColors.colorSet, false, LocalContext.current,
    rememberComposableLambda(0x61707074, true, content), currentComposer, 0, 3
)
