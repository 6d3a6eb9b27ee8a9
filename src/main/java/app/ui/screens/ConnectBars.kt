package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.navigation.TopBarNavigation

/** A bar titled with string [titleResId], laid out with [modifier], over [content] given the inner padding. */
@Composable
fun searchBarWithResource(titleResId: Int, modifier: Modifier, navigation: TopBarNavigation?, content: @Composable (PaddingValues) -> Unit) =
    searchBarWithResource(resId = titleResId, modifier = modifier, navigation = navigation, content = { content(PaddingValues()) })

/** A screen under a bar showing [title], with a back button calling [onBack]. */
@Composable
fun ScreenScaffold(title: String, onBack: () -> Unit, content: @Composable () -> Unit) =
    searchBarWithDefaults(text = title, navigation = BackNavigation(onBack), content = content)
