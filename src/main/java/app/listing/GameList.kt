/*
 * Lets app.listing code refer to routes.Key under the name GameList.
 */
package app.listing

typealias GameList = routes.Key
