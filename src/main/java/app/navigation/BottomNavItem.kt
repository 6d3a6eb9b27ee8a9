package app.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.R

/**
 * The tabs of the bottom navigation. Each entry's name is its route in the navigation graph
 * (`bottomNavGraph` registers "Games", "Favorites", "Reviews" and "More").
 */
enum class BottomNavItem(
    @StringRes val label: Int,
    @DrawableRes val selectedIcon: Int,
    @DrawableRes val unselectedIcon: Int,
) {
    Games(R.string.nav_games, R.drawable.ic_nav_games_selected, R.drawable.ic_nav_games),
    Favorites(R.string.nav_favorites, R.drawable.ic_nav_favorites_selected, R.drawable.ic_nav_favorites),
    Reviews(R.string.nav_reviews, R.drawable.ic_nav_reviews_selected, R.drawable.ic_nav_reviews),
    More(R.string.nav_more, R.drawable.ic_nav_more_selected, R.drawable.ic_nav_more);

    companion object {
        /** The start tab: the route the navigation graph starts on. */
        val root: BottomNavItem = Games
    }
}
