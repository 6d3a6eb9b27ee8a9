/*
 * Makes app.base's generic StateViewModel available as base.StateViewModel.
 */
package base

typealias StateViewModel<S> = app.base.StateViewModel<S>
