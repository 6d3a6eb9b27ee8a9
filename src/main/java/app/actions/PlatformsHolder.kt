package app.actions

import androidx.lifecycle.ViewModel
import app.dispatch3.MenuActionHandler

/** Opens the platforms setting (the settings screen's view model for that entry). */
class PlatformsHolder(val settingsNavigation: SettingsNavigation) : ViewModel() {
    fun onOpenPlatformsSetting() = MenuActionHandler(9, this).invoke()
}
