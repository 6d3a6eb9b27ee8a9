/*
 * Makes Destination in this package another name for app.routes.Destination, the same type.
 */
package app.destinations

typealias Destination = app.routes.Destination
