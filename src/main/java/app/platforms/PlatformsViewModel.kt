package app.platforms

import androidx.lifecycle.ViewModel
import app.dispatch3.MenuActionHandler
import feature.games.platforms.PlatformsSettings

/**
 * The platforms setting: a platform is picked through [select] and dropped through [deselect]
 * (both the platform settings); [state] holds the picked ones; [close] leaves it.
 */
class PlatformsViewModel(val close: () -> Unit, settings: Lazy<PlatformsSettings>) : ViewModel() {
    val select: Lazy<PlatformsSettings> = settings
    val deselect: Lazy<PlatformsSettings> = settings

    val state: PlatformsState get() = PlatformsState(select.value.store.get())

    fun onClose() = MenuActionHandler(28, this).invoke()
}

/** The platform ids picked. */
data class PlatformsState(val selected: List<Int>)
