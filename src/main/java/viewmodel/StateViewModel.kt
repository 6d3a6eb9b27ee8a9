/*
 * Lets this package name app.base.StateViewModel as StateViewModel.
 */
package viewmodel

typealias StateViewModel<S> = app.base.StateViewModel<S>
