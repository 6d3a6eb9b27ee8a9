/*
 * Names the media picker's view model and state as filter types.
 */
package app.ui

typealias FilterViewModel = app.gamemodes.MediaPickerViewModel

typealias FilterState = app.gamemodes.MediaPickerState
