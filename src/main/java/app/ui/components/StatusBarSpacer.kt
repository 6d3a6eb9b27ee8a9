/*
 * Takes up vertical space equal to the status bar's top inset.
 */
package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Space as tall as the status bar. */
@Composable
fun StatusBarSpacer() {
    // The height follows the window's status bar inset as it changes, and it is zero when the bar
    // takes no space.
    Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
}
