/*
 * Time-to-beat record for one game: three optional durations plus a count.
 */
package cz.bramenex.switchbuddy.library.api.data

data class TimeToBeatDto(
    val id: Long,
    val gameId: Long,
    val count: Int,
    val hastily: Long?,
    val normally: Long?,
    val completely: Long?
)
