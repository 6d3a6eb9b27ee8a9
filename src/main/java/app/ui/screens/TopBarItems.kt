package app.ui.screens

import androidx.annotation.DrawableRes
import app.ui.navigation.TopBarNavigation

/** A top bar's back button. */
class BackNavigation(onClick: () -> Unit) : TopBarNavigation(onClick)

/** A top bar's close button. */
class CloseNavigation(onClick: () -> Unit) : TopBarNavigation(onClick)

/** An icon action at the end of a top bar. */
class SearchAction(@DrawableRes val icon: Int, val onClick: () -> Unit)
