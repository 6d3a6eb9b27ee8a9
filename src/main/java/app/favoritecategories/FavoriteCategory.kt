/*
 * Makes FavoriteCategory here the same type as app.ui2.FavoriteCategory.
 */
package app.favoritecategories

typealias FavoriteCategory = app.ui2.FavoriteCategory
