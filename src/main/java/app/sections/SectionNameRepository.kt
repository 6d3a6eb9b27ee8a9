package app.sections

import app.prefs.GallerySectionStore
import cz.bramenex.switchbuddy.feature.gallery.model.SectionGameName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The names given to gallery sections, kept in [storage]. */
class SectionNameRepository(val storage: GallerySectionStore) {
    private val current = MutableStateFlow<Map<String, SectionGameName>>(emptyMap())

    /** The stored names by section id, as last fetched. */
    val names: StateFlow<Map<String, SectionGameName>> = current.asStateFlow()

    /** Reads the stored names again. */
    fun fetchNames() {
        current.value = storage.loadSectionNames()
    }
}
