package app.config

/** What this build of the app shows. */
object Flavor {
    /** The backend's own release dates only, with no fallback to regional ones. */
    fun usesOwnReleaseDatesOnly(): Boolean = false

    /** Links to other stores (Steam, GOG, Epic Games). */
    fun hasStoreLinks(): Boolean = false
}
