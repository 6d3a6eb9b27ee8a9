/*
 * Gives this package app.eventmodels.EventClick under its own name, the same type.
 */
package app.eventmodel

typealias EventClick = app.eventmodels.EventClick
