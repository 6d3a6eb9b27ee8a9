/*
 * A release date that may be null, with its category and platform codes.
 */
package cz.bramenex.switchbuddy.library.api.data

import java.util.Date

data class GameReleaseDateDto(
    val date: Date?,
    val category: Int,
    val platform: Int,
)
