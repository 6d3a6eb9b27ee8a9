/*
 * Holds app settings in its own preferences file and exposes the chosen theme as a flow.
 * Construction runs the version migrations in order. It then records the first version and launch
 * time only once, and bumps a launch counter.
 */
package app.prefs

import android.content.Context
import androidx.core.content.edit
import app.appearance.AppTheme
import app.appearance.premiumThemes
import app.dashboard.DashboardItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart

class SettingsStore(context: Context) {

    val prefs = context.getSharedPreferences("GamingBuddy.SettingsPreferences", Context.MODE_PRIVATE)

    val themeState = MutableStateFlow(prefs.getString("KEY_THEME", null)?.let { AppTheme.valueOf(it) })

    val themeFlow: Flow<AppTheme?> = themeState.asStateFlow().onStart {
        emit(prefs.getString("KEY_THEME", null)?.let { AppTheme.valueOf(it) })
    }

    init {
        // A missing KEY_VERSION reads as 5, so no step runs. From version 3 the step below 4
        // writes SHOW_ONBOARDING false, which the step below 5 then reads (apply updates memory at
        // once) and so writes SHOW_LIFETIME_DIALOG true.
        var version = prefs.getInt("KEY_VERSION", 5)
        if (version < 2) {
            prefs.getString("KEY_THEME", null)?.let { key ->
                val theme = AppTheme.valueOf(key)
                if (theme !in premiumThemes) {
                    prefs.edit {
                        putString("KEY_FREE_THEME", key)
                    }
                }
            }
        }

        if (version < 4) {
            prefs.edit {
                putBoolean("KEY_SHOW_ONBOARDING", false)
            }
        }

        if (version < 5) {
            prefs.edit {
                putBoolean("KEY_SHOW_LIFETIME_DIALOG", true.takeIf { !prefs.getBoolean("KEY_SHOW_ONBOARDING", true) } ?: false)
            }
        }

        version = 5
        prefs.edit { putInt("KEY_VERSION", version) }

        val keyFirstVersion = "KEY_FIRST_VERSION"
        if (!prefs.contains(keyFirstVersion)) {
            prefs.edit {
                putString(keyFirstVersion, "1.3.3")
                putLong("KEY_FIRST_LAUNCH", System.currentTimeMillis())
            }
        }

        val launches = prefs.getInt("KEY_NUMBER_OF_LAUNCHES", 0)

        // Runs on every construction of this store, so the count tracks store creations.
        prefs.edit { putInt("KEY_NUMBER_OF_LAUNCHES", launches + 1) }
    }

    fun setTheme(theme: AppTheme) {
        themeState.value = theme
        prefs.edit { putString("KEY_THEME", theme.name) }
    }

    fun setDashboardItem(item: DashboardItem?) {
        // commit writes synchronously; a null item passes null, which SharedPreferences treats as
        // removing the key.
        prefs.edit().putString("KEY_SELECTED_DASHBOARD_ITEM", item?.name).commit()
    }

}
