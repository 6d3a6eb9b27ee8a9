package app.ui.screens

import androidx.compose.runtime.Composable
import app.ui.navigation.TopBarNavigation

/** A screen under a top bar titled [title] with [navigation] at its start. */
@Composable
fun GamesHeader(title: String, navigation: TopBarNavigation?, content: @Composable () -> Unit) =
    searchBarWithDefaults(title, navigation = navigation, content = content)
