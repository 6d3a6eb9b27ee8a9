/*
 * Pairs optional OpenCritic data with optional time-to-beat data for a game.
 */
package app.games2

import app.games3.OpenCritic

data class AdditionalGameData(
	val openCritic: OpenCritic?,
	val timeToBeat: GameTimeToBeat?,
)
