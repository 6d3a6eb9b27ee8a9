// Stand-in: firebase-perf's DeviceCacheManager (`PreferencesCache`), the holder of its shared
// preferences. firebase-perf is not on the classpath (Firebase performance gets plain stand-ins).
package app.prefs

import android.content.SharedPreferences

class PreferencesCache {
    @Volatile var sharedPreferences: SharedPreferences? = null
}
