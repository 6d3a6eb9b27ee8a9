/*
 * Names mvi.ViewState in the app.base package.
 */
package app.base

typealias ViewState = mvi.ViewState
