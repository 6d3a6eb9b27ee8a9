/*
 * Holds the status and message parsed from an API error response.
 */
package cz.bramenex.switchbuddy.library.api.data

data class ErrorDto(
    val status: String,
    val message: String
)
