/*
 * Pairs an Int igdb_id with a platform name string.
 */
package cz.bramenex.switchbuddy.library.api.data

data class PlatformDto(
    val igdb_id: Int,
    val name: String,
)
