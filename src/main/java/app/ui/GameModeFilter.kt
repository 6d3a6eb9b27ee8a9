/*
 * Names a media picker item as a game mode filter.
 */
package app.ui

typealias GameModeFilter = app.gamemodes.MediaPickerItem
