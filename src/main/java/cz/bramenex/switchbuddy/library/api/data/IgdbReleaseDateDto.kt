package cz.bramenex.switchbuddy.library.api.data

/** A release date for one platform and region; date is in seconds and missing when unknown. */
data class IgdbReleaseDateDto(
    val platform: Int?,
    val region: Int,
    val date: Long?,
    val category: Int,
)
