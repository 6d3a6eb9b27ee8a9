/*
 * Screen state for naming a gallery section, holding the section, which may be absent, the entered
 * name and query, the search results and a loading flag.
 */
package app.gallery.state

import cz.bramenex.switchbuddy.feature.gallery.model.SectionGameName
import mvi.ViewState

data class SectionState(
    val gallerySection: GallerySection?,
    val sectionName: String,
    val query: String,
    val results: List<SectionGameName>,
    val isLoading: Boolean,
): ViewState {
    override fun toString(): String =
        "State(gallerySection=$gallerySection, sectionName=$sectionName, query=$query, results=$results, isLoading=$isLoading)"
}
