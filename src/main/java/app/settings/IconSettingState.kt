/*
 * Lets app.settings code refer to iconsettings.IconSettingState under the same name.
 */
package app.settings

typealias IconSettingState = iconsettings.IconSettingState
