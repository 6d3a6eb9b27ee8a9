package app.platforms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch3.MenuActionHandler
import app.dispatch3.PurchaseAction
import app.result.ApiSuccess
import feature.games.platforms.GamesPlatformLoader
import feature.games.platforms.PlatformsSettings
import feature.games.platforms.model.PlatformChange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The platforms setting: a platform is picked through [select] and dropped through [deselect]
 * (both the platform settings); [state] holds the picked ones; [close] leaves it; [platforms]
 * are the ones to choose from ([loader]).
 */
class PlatformsViewModel internal constructor(
    val close: () -> Unit,
    settings: Lazy<PlatformsSettings>,
    loader: GamesPlatformLoader? = null,
) : ViewModel() {
    val select: Lazy<PlatformsSettings> = settings
    val deselect: Lazy<PlatformsSettings> = settings

    val state: PlatformsState get() = PlatformsState(select.value.store.get())

    val platforms = MutableStateFlow<List<PlatformChange>>(emptyList())

    init {
        if (loader != null) viewModelScope.launch {
            (loader.loadSupportedPlatforms() as? ApiSuccess)?.let { platforms.value = it.data }
        }
    }

    fun onClose() = MenuActionHandler(28, this).invoke()

    fun onPlatformClick(platform: PlatformChange) = PurchaseAction(13, this).invoke(platform)
}

/** The platform ids picked. */
data class PlatformsState(val selected: List<Int>)
