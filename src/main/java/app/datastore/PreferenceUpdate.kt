package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** Stores [value] under [prefKey], or removes the key when [value] is null, then hands the preferences to [callback]. */
private class PreferenceUpdate(
	private val value: Any?,
	private val prefKey: Preferences.Key<Any?>,
	private val callback: PreferencesCallback
) {

	suspend operator fun invoke(preferences: MutablePreferences) {
		preferences.apply {
			value?.let {
				// apply returns the receiver, so the callback always gets the same preferences
				// object after the set or the removal.
				this[prefKey] = it
			} ?: run {
				remove(prefKey)
			}

		}.also {
			callback.onPreferencesUpdated(it)
		}
	}


}
