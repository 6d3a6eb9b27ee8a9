/*
 * Holds the arguments AppTheme.AppTheme resolved, and when Compose restarts that scope it calls
 * AppTheme.AppTheme again with them.
 */
package app.theme

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Restart block of AppTheme.AppTheme: composes it again with the values it resolved. */
class AppThemeRestarter(
    private val colorSet: ThemeColorSet,
    private val darkTheme: Boolean,
    private val context: Context,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The runtime's changedFlags go unused; the stored flags are passed with their lowest bit
        // set, and defaults still selects the parameters that fell back.
        AppTheme.AppTheme(colorSet, darkTheme, context, content, composer, changed or 1, defaults)
    }
}
