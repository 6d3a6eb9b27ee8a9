/*
 * Pairs a game's id and name with a list of data ids.
 */
package cz.bramenex.switchbuddy.library.api.data

data class AdditionalDataRequestDto(
    val game_id: Long,
    val game_name: String,
    val data_ids: List<String>
)
