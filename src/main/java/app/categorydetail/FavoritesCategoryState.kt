/*
 * Names favorites.FavoritesCategoryState in the app.categorydetail package.
 */
package app.categorydetail

typealias FavoritesCategoryState = favorites.FavoritesCategoryState
