package app.ui.screens

import androidx.compose.runtime.Composable
import app.ui.navigation.TopBarNavigation

/** A bar titled with string [title] and a back arrow calling [onBack], over [content]. */
@Composable
fun searchBarWithResource(title: Int, onBack: () -> Unit, content: @Composable () -> Unit) =
    searchBarWithResource(title, navigation = BackNavigation(onBack), content = content)

/**
 * A bar titled [title] with [navigation] and [actions] over [content], which sits in a card
 * ([wrapInCard]) or straight below the bar.
 */
@Composable
fun defaultsearchBar(
    title: String,
    navigation: TopBarNavigation?,
    actions: List<SearchAction>,
    wrapInCard: Boolean,
    content: @Composable () -> Unit,
) = if (wrapInCard) {
    searchBarWithDefaults(title, navigation = navigation, actions = actions, content = content)
} else {
    androidx.compose.foundation.layout.Column {
        searchBarWithDefaults(title, navigation = navigation, actions = actions)
        content()
    }
}
