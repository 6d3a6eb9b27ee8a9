/*
 * Carries a user id string together with a code string.
 */
package cz.bramenex.switchbuddy.library.api.data

data class NorvaZoRequestDto(
    val user_id: String, val code: String
)
