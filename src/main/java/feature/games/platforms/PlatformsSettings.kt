package feature.games.platforms

import feature.games.platforms.model.PlatformChange
import java.util.concurrent.atomic.AtomicReference

/** The platforms the user picked, and the platform catalogue once loaded. */
class PlatformsSettings {
    val selected = AtomicReference<List<Int>>(emptyList())
    var cachedPlatforms: List<PlatformChange>? = null
}

/** The platform settings of the games tab. */
class PlatformPreferences(val settings: PlatformsSettings)

/** Platforms by name. */
class PlatformComparator(private val kind: Int) : Comparator<PlatformChange> {
    override fun compare(a: PlatformChange, b: PlatformChange): Int = a.label.compareTo(b.label, ignoreCase = true)
}
