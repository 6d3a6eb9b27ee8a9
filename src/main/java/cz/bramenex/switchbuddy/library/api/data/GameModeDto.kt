/*
 * Describes one game mode; both ids may be null, slug and name never.
 */
package cz.bramenex.switchbuddy.library.api.data

data class GameModeDto(
    val id: Long?,
    val igdb_id: Long?,
    val slug: String,
    val name: String,
)
