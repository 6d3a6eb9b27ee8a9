package app.datastore

import androidx.datastore.preferences.core.MutablePreferences

/** Receives the preferences after an update has been applied to them. */
fun interface PreferencesCallback {
    suspend fun onPreferencesUpdated(preferences: MutablePreferences)
}
