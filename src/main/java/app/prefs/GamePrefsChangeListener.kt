/*
 * Reacts only to changes of game-detail or favorites keys by launching a category refresh in the
 * GameStore scope; null and other keys are ignored.
 */
package app.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.launch

class GamePrefsChangeListener(private val gameStore: GameStore) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key == null || !(key.startsWith("KEY_GAME_DETAIL_") || key.startsWith("KEY_FAVORITES_"))) return

        gameStore.launch { CategoryRefreshJob(gameStore).run() }
    }
}
