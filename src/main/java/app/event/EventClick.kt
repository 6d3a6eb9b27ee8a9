/*
 * Makes EventClick here the same type as app.eventmodels.EventClick, not a copy.
 */
package app.event

typealias EventClick = app.eventmodels.EventClick
