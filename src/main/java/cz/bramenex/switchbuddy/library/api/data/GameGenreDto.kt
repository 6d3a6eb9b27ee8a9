/*
 * Names one genre; both ids may be null, the name never.
 */
package cz.bramenex.switchbuddy.library.api.data

data class GameGenreDto(
    val id: Long?,
    val igdb_id: Long?,
    val name: String,
)
