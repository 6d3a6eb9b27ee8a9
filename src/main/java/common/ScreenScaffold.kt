package common

import androidx.compose.runtime.Composable
import app.ui.screens.BackNavigation
import app.ui.screens.searchBarWithDefaults

/** A screen under an untitled top bar whose back arrow runs [onNavigationClick]. */
@Composable
fun ScreenScaffold(onNavigationClick: () -> Unit, content: @Composable () -> Unit) =
    searchBarWithDefaults(navigation = BackNavigation(onNavigationClick), content = content)
