package feature.games.platforms

import feature.games.platforms.model.PlatformChange

/**
 * Mode 0 keeps the platforms whose id is in [platformIds] and sorts them;
 * any other mode adds the given platform id to [platformIds].
 */
internal class PlatformFilter(
    private val mode: Int,
    private val platformIds: MutableSet<Int>
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (mode == 0) {
            // Unchecked cast, so mode 0 must receive a List of PlatformChange.
            return (value as List<PlatformChange>)
                .filter { it.platformId in platformIds }
                .sortedWith(PlatformComparator(0))
        }

        // A set, so an id seen in several sources is kept once.
        platformIds += value as Int
        return Unit
    }
}
