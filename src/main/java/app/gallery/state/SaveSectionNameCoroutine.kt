/*
 * Stores a chosen game name under every id of the current gallery section and then asks the names
 * fetcher to reload; without a section or section ids, nothing is written or fetched.
 */
package app.gallery.state

import cz.bramenex.switchbuddy.feature.gallery.model.SectionGameName

internal suspend fun SearchViewModel.saveSectionName(
    sectionGameName: SectionGameName
) {
    val sectionIds = state.value.gallerySection?.sectionIds ?: return
    for (sectionId in sectionIds) {
        val storage = sectionNameSaver.repository.storage
        // The map is loaded again on every pass and written back whole, under a single key.
        val names = storage.loadSectionNames()
        // An empty name clears the stored name for the section
        if (sectionGameName.name.isEmpty()) {
            names.remove(sectionId)
        } else {
            names[sectionId] = sectionGameName
        }
        // apply updates the in-memory preferences at once and writes them to disk asynchronously.
        storage.preferences.edit().putString("KEY_GALLERY_SECTION_NAMES", storage.serializer.encode(names)).apply()
    }
    namesFetcher.fetchNames()
}
