/*
 * Lets app.search code refer to BottomNavItem, the bottom navigation tabs, as SearchChange.
 */
package app.search

typealias SearchChange = app.navigation.BottomNavItem
