/*
 * Lets this package refer to the app's screen destinations as Destination.
 */
package screens

typealias Destination = app.routes.Destination
