package feature.games.platforms

import android.content.SharedPreferences
import feature.games.platforms.model.PlatformChange
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicReference

/**
 * The platforms the user picked ([selected], read and written through [store]; [updates] tells
 * listeners of a new pick), and the platform catalogue once loaded.
 */
class PlatformsSettings(private val prefs: SharedPreferences? = null) {
    val selected = AtomicReference<List<Int>>(
        prefs?.getString(KEY_PLATFORMS, null)?.split(',')?.mapNotNull { it.toIntOrNull() } ?: emptyList()
    )
    var cachedPlatforms: List<PlatformChange>? = null
    val store = Store()
    val updates = MutableStateFlow(selected.get())

    /** The picked platform ids, kept in [prefs] when there are any. */
    inner class Store {
        fun get(): List<Int> = selected.get()

        fun set(platforms: List<*>) {
            selected.set(platforms.map { it as Int })
            prefs?.edit()?.putString(KEY_PLATFORMS, selected.get().joinToString(","))?.apply()
        }
    }
}

/** The preference that holds the picked platform ids, joined by commas. */
const val KEY_PLATFORMS = "KEY_PLATFORMS"

/** The platform settings of the games tab. */
class PlatformPreferences(val settings: PlatformsSettings)

/** Platforms by name. */
class PlatformComparator(private val kind: Int) : Comparator<PlatformChange> {
    override fun compare(a: PlatformChange, b: PlatformChange): Int = a.label.compareTo(b.label, ignoreCase = true)
}
