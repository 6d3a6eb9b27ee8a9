package app.navigation

/** The navigation target (a tab, by its route name): the bottom navigation's [BottomNavItem]. */
typealias SearchChange = BottomNavItem
