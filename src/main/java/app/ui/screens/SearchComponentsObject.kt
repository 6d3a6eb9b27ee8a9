package app.ui.screens

import androidx.compose.runtime.Composable

/** The top-bar scaffold called through its file's name: a titled bar with a back arrow. */
object SearchComponents {
    @Composable
    fun searchBarWithResource(titleResId: Int, onBackClick: () -> Unit, content: @Composable () -> Unit) =
        searchBarWithResource(titleResId, navigation = BackNavigation(onBackClick), content = content)
}
