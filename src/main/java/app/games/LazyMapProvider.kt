package app.games

/**
 * Provides access to a shared lazy map instance.
 * Depending on the [kind], it either retrieves the featured cache map
 * or a cache map keyed by the current application configuration.
 */
class LazyMapProvider(
    private val repository: GameRepositoryImpl,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Kind 0 returns the featured cache. Every other kind uses the per-config map.
        if (kind == 0) {
            return repository.featuredCache
        }
        val config = repository.appConfig.getSelectedSortOrder()

        // A separate map is created for each configuration on first use and reused on later calls.
        return repository.bestGamesCache.getOrPut(config) { LinkedHashMap() }
    }
}
