package app.filters.model

/**
 * A filter as the lists send it, field by field in FilterDto's order: the minimum OpenCritic
 * score, the genre ids, the game mode ids, only games with a demo, only rare deals.
 */
data class FilterState(
    val sortType: Int = 0,
    val includedIds: List<Int> = emptyList(),
    val excludedIds: List<Int> = emptyList(),
    val onSaleOnly: Boolean = false,
    val ascending: Boolean = false,
)
