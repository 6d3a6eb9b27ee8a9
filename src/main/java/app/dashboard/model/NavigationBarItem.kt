package app.dashboard.model

/** An item of the bottom navigation bar: one of its tabs. */
typealias NavigationBarItem = app.navigation.BottomNavItem
