/*
 * Makes EventInfo in the events package the same type as app.eventmodels.EventClick.
 */
package app.events

typealias EventInfo = app.eventmodels.EventClick
