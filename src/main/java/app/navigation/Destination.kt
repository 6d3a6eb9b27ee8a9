/*
 * Lets app.navigation code refer to routes.Key under the name Destination.
 */
package app.navigation

typealias Destination = routes.Key
