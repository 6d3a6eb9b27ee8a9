// Bridge: navigation-compose's DialogNavigator (`o4.n_2`).
package o4

typealias n_2 = androidx.navigation.compose.DialogNavigator
