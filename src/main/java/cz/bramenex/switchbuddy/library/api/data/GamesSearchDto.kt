package cz.bramenex.switchbuddy.library.api.data

/**
 * Wraps the list of games held in its results field.
 */
data class GamesSearchDto (
    val results: List<GameDto>
)
