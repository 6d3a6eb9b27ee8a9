package app.gamedetail

/** A release date of the game with the platforms it comes out on ([ReleaseDateState]). */
typealias ReleaseRegion = ReleaseDateState
