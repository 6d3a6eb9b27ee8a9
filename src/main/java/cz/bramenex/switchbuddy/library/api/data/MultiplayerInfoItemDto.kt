/*
 * Holds a min and max Int pair; nothing here checks that min does not exceed max.
 */
package cz.bramenex.switchbuddy.library.api.data

data class MultiplayerInfoItemDto(
    val min: Int,
    val max: Int,
)
