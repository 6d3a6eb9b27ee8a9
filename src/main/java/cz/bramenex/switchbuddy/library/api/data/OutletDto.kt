/*
 * Wraps a single non-null name string in a data class.
 */
package cz.bramenex.switchbuddy.library.api.data

data class OutletDto(
    val name: String,
)
