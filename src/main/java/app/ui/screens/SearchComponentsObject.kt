/*
 * Groups overloads that map older positional argument lists onto the package-level
 * searchBarWithResource and searchBarWithDefaults. They use named arguments, so any parameter not
 * passed keeps its default there.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.ui.navigation.TopBarNavigation

/** The top-bar scaffold called through its file's name: a titled bar with a back arrow (or other navigation and actions). */
object SearchComponents {
    /**
     * Wraps the plain callback in BackNavigation, so the bar shows a back arrow.
     */
    @Composable
    fun searchBarWithResource(titleResId: Int, onBackClick: () -> Unit, content: @Composable () -> Unit) =
        searchBarWithResource(titleResId, navigation = BackNavigation(onBackClick), content = content)

    /**
     * A null onArrowBack is passed on unchanged, leaving the bar without navigation.
     */
    @Composable
    fun searchBarWithResource(
        stringResourceId: Int, onArrowBack: TopBarNavigation?, items: List<SearchAction>, content: @Composable () -> Unit,
    ) = searchBarWithResource(stringResourceId, navigation = onArrowBack, actions = items, content = content)

    /**
     * Here the title is a literal string, not a string resource ID.
     */
    @Composable
    fun searchBarWithDefaults(title: String, onBackClick: TopBarNavigation?, content: @Composable () -> Unit) =
        searchBarWithDefaults(title, navigation = onBackClick, content = content)

    @Composable
    fun searchBarWithDefaults(
        title: String, navigationIcon: TopBarNavigation?, actions: List<SearchAction>, content: @Composable () -> Unit,
    ) = searchBarWithDefaults(title, navigation = navigationIcon, actions = actions, content = content)
}
