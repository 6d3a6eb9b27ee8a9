/*
 * Lets favorites code name app.ui2.FavoriteCategory as FavoriteCategory.
 */
package favorites

typealias FavoriteCategory = app.ui2.FavoriteCategory
