/*
 * Makes NavigationEvent here another name for app.routes.NavigationEvent, the same type.
 */
package app.destinations

typealias NavigationEvent = app.routes.NavigationEvent
