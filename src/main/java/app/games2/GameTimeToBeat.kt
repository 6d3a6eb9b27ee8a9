package app.games2

/** How long the game takes: rushed, normal and complete playthroughs, in seconds. */
data class GameTimeToBeat(
    val hastily: Long,
    val normally: Long,
    val completely: Long,
)
