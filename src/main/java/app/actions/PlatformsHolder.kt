package app.actions

import app.dispatch3.MenuActionHandler

/** Opens the platforms setting. */
class PlatformsHolder(val settingsNavigation: SettingsNavigation) {
    fun onOpenPlatformsSetting() = MenuActionHandler(9, this).invoke()
}
