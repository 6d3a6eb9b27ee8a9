package app.cache

import app.filters.model.FilterScreen
import app.filters.model.FilterState

/** The filters chosen on each filter screen, kept while the app runs. */
class CacheStore {
    val filters: MutableMap<FilterScreen, FilterState> = mutableMapOf()

    fun filterFor(screen: FilterScreen): FilterState = filters[screen] ?: FilterState()
}
