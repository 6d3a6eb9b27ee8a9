package app.favorites

import app.navigation.Navigator
import favorites.FavoritesCategoryState

/** Opens a favourites list: [stateRef] says which list, [controller] moves to the screen. */
class CategoryRouter(val stateRef: Lazy<FavoritesCategoryState>, val controller: Navigator)
