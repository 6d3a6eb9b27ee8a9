package feature.games.platforms

import feature.games.platforms.model.PlatformChange
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicReference

/**
 * The platforms the user picked ([selected], read and written through [store]; [updates] tells
 * listeners of a new pick), and the platform catalogue once loaded.
 */
class PlatformsSettings {
    val selected = AtomicReference<List<Int>>(emptyList())
    var cachedPlatforms: List<PlatformChange>? = null
    val store = Store()
    val updates = MutableStateFlow<List<Int>>(emptyList())

    /** The picked platform ids. */
    inner class Store {
        fun get(): List<Int> = selected.get()

        fun set(platforms: List<*>) = selected.set(platforms.map { it as Int })
    }
}

/** The platform settings of the games tab. */
class PlatformPreferences(val settings: PlatformsSettings)

/** Platforms by name. */
class PlatformComparator(private val kind: Int) : Comparator<PlatformChange> {
    override fun compare(a: PlatformChange, b: PlatformChange): Int = a.label.compareTo(b.label, ignoreCase = true)
}
