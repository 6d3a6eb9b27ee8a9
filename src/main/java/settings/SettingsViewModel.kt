/*
 * Lets this package name the app's more screen view model SettingsViewModel.
 */
package settings

typealias SettingsViewModel = app.more.MoreViewModel
