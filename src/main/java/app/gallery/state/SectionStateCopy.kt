package app.gallery.state

import cz.bramenex.switchbuddy.feature.gallery.model.SectionGameName

/**
 * SectionState's copy in the static form merged function references call (Kotlin's copy$default:
 * a set bit of [mask] keeps that field, bit 2 query, bit 3 results, bit 4 isLoading).
 */
object SectionStateCopy {
    fun copy(state: SectionState, query: String?, results: List<SectionGameName>?, isLoading: Boolean, mask: Int) =
        state.copy(
            query = if (mask and 4 == 0) query!! else state.query,
            results = if (mask and 8 == 0) results!! else state.results,
            isLoading = if (mask and 16 == 0) isLoading else state.isLoading,
        )
}
