package restart

import androidx.compose.runtime.Composer
import app.theme.AppTheme

/** Restart block of a lowered composable without parameters: kind 8 is AppTheme.ThemePreview. */
class RestartLambda(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        AppTheme.ThemePreview(changed or 1, composer)
    }
}
