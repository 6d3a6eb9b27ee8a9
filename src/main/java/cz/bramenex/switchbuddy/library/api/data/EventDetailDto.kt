/*
 * Bundles an event's basic and detailed data with its games, which default to empty.
 */
package cz.bramenex.switchbuddy.library.api.data

data class EventDetailDto(
    val basic_data: EventDto,
    val event: EventDataDto,
    val games: List<GameDto> = listOf()
)
