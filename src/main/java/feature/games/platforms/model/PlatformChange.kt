package feature.games.platforms.model

/** A platform of the catalogue, by id and name. */
data class PlatformChange(val platformId: Int, val label: String) {
    val platform: Int get() = platformId
}
