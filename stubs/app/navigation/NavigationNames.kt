// Bridge: navigation's NavBackStackEntry and NavHostController under the names app.dispatch3 imports
// (`app.navigation.BackStackEntry`, `app.navigation.NavController`).
package app.navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavController = androidx.navigation.NavHostController
