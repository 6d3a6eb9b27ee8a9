/*
 * Lets this package name the platforms holder PlatformSettingsViewModel.
 */
package settingsscreen

typealias PlatformSettingsViewModel = app.actions.PlatformsHolder
