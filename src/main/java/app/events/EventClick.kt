/*
 * Lets the events screens name app.eventmodels.EventClick directly, the same type.
 */
package app.events

typealias EventClick = app.eventmodels.EventClick
