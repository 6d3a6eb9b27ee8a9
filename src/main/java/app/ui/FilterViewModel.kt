package app.ui

typealias FilterViewModel = app.gamemodes.FilterViewModel

typealias FilterState = app.gamemodes.MediaPickerState
