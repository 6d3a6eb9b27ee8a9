package app.ui

typealias GameModeFilter = app.gamemodes.GameModeFilter
