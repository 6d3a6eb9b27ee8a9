package app.games.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size of a bottom navigation icon at rest. */
val NavigationIconSize: Dp = 24.dp
