package app.ui.games

import androidx.compose.runtime.Composable

/** The Games tab's screen under the name ComposableRoute registers: the dashboard. */
@Composable
fun AppScreen() = GamesScreen()
