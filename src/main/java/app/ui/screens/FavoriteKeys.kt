/*
 * Builds favorites keys as KEY_FAVORITES_ plus the category name, and scales colors by a factor.
 */
package app.ui.screens

import app.ui2.FavoriteCategory

object FavoriteKeys {
    fun favoritesKey(category: FavoriteCategory): String {
        return "KEY_FAVORITES_${category.name}"
    }

    fun withAlpha(factor: Float, color: Long): Long {
        // NaN, or any factor of 1 and above, returns color untouched.
        if (factor.isNaN() || factor >= 1f) return color
        return c1.v_2.b(color, c1.v_2.d(color) * factor, 0f, 0f, 0f, 14)
    }
}
