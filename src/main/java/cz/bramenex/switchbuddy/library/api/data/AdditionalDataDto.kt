/*
 * Holds optional extra game data; either part may be null.
 */
package cz.bramenex.switchbuddy.library.api.data

data class AdditionalDataDto(
    val time_to_beat: TimeToBeatDto?,
    val open_critic: OpenCriticDto?,
)
