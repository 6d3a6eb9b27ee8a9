/*
 * Lets app.state code refer to app.base.StateViewModel under the same name.
 */
package app.state

typealias StateViewModel<S> = app.base.StateViewModel<S>
