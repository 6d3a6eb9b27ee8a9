/*
 * Lets app.settings code refer to iconsettings.IconSettingViewModel as IconSettingsViewModel.
 */
package app.settings

typealias IconSettingsViewModel = iconsettings.IconSettingViewModel
