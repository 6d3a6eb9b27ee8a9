package iconstore

import android.content.Context
import appicons.IconSetting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Tells listeners of the launcher icon saved last. */
class IconChannel {
    private val current = MutableStateFlow<IconSetting?>(null)

    val icon: StateFlow<IconSetting?> = current.asStateFlow()

    fun publish(@Suppress("UNUSED_PARAMETER") key: String?, icon: IconSetting) {
        current.value = icon
    }
}

/** What saving an icon needs: the app's [context] and the [channel] that tells of the new icon. */
class IconContext(val context: Context, val channel: IconChannel) {
    /** Whether the icon setting offers changing the icon. */
    val enabled = MutableStateFlow(true)

    fun setEnabled(value: Boolean) {
        enabled.value = value
    }
}
