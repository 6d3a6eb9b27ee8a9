/*
 * Lets this package name the app's base state view model StateViewModel.
 */
package mvi

typealias StateViewModel<S> = app.base.StateViewModel<S>
