/*
 * Makes GameVideoClick here the same type as app.eventmodels.GameVideoClick.
 */
package app.event

typealias GameVideoClick = app.eventmodels.GameVideoClick
