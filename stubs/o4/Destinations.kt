// Bridge: navigation-compose's destinations (`o4.m` DialogNavigator.Destination, `o4.h_2`
// ComposeNavigator.Destination; their content is read in stubs/C0/DispatchCalls.kt).
package o4

typealias m = androidx.navigation.compose.DialogNavigator.Destination
typealias h_2 = androidx.navigation.compose.ComposeNavigator.Destination
