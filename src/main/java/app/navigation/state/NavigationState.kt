package app.navigation.state

import app.navigation.BottomNavItem

/**
 * State of the main screen's navigation: the tab to switch to, or null when none is pending, and
 * the dialog shown above every screen, or null when none is open; the bottom bar's selected item.
 */
data class NavigationState(val target: BottomNavItem? = null, val dialog: Any? = null, val selectedItem: BottomNavItem? = null)
