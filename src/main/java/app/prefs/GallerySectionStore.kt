/*
 * Loads the gallery's saved section-name map from its own preferences file. Missing data yields an
 * empty map, and any failure while converting is reported to Analytics and also yields an empty
 * map.
 */
package app.prefs

import analytics.Analytics
import android.content.Context
import com.google.gson.reflect.TypeToken
import cz.bramenex.switchbuddy.feature.gallery.model.SectionGameName
import d9.l

class GallerySectionStore(context: Context, val gson: l) {
    val prefs = context.getSharedPreferences("GamingBuddy.GalleryPreferences", Context.MODE_PRIVATE)

    fun loadSectionNames(): HashMap<String, SectionGameName> {
        val data = prefs.getString("KEY_GALLERY_SECTION_NAMES", null) ?: return hashMapOf()

        return runCatching {
            val type = object : TypeToken<HashMap<String, SectionGameName>>() { }.type

            val map = gson.c(data,
                TypeToken.get(type)) as HashMap<String, SectionGameName>

            // Entries whose name is null are dropped, so callers only see named sections.
            HashMap(map.filterValues { it.name != null })
        }.also {
            it.exceptionOrNull()?.let(Analytics::recordException)
        }.getOrDefault(hashMapOf())
    }

}
