/*
 * Collects optional analytics event values into an Android Bundle under fixed string keys, built
 * once at construction and returned by toBundle.
 */
package cz.bramenex.switchbuddy.library.analytics.model

import android.os.Bundle

class AnalyticsParams(
    count: Int? = null,
    theme: String? = null,
    icon: String? = null,
    message: String? = null,
    category: String? = null,
    country: String? = null,
    name: String? = null,
    gameId: Long? = null
) {
    /**
     * Keys exist only for non-null arguments; for example, AnalyticsParams(count = 3) yields a
     * bundle holding just "count" = 3.
     */
    private val bundle: Bundle = Bundle().apply {
        put(this, COUNT, count)
        put(this, THEME, theme)
        put(this, ICON, icon)
        put(this, MESSAGE, message)
        put(this, CATEGORY, category)
        put(this, COUNTRY, country)
        put(this, NAME, name)
        put(this, GAME_ID, gameId)
    }

    /**
     * A null value, or any type other than Int, String or Long, matches no branch, so nothing is
     * stored.
     */
    private fun put(bundle: Bundle, key: String, value: Any?) {
        when (value) {
            is Int -> bundle.putInt(key, value)
            is String -> bundle.putString(key, value)
            is Long -> bundle.putLong(key, value)
        }
    }

    /**
     * Returns the same instance on every call, so a caller's changes persist in later calls.
     */
    fun toBundle(): Bundle = bundle

    companion object {
        private const val COUNT = "count"
        private const val THEME = "theme"
        private const val ICON = "icon"
        private const val MESSAGE = "message"
        private const val CATEGORY = "category"
        private const val COUNTRY = "country"
        private const val NAME = "name"
        private const val GAME_ID = "gameId"
    }
}
