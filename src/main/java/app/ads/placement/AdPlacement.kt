package app.ads.placement

/** The places of the app that show a native ad, each with its own ad unit. */
enum class AdPlacement {
    GamesList, Events;

    companion object {
        /** The games list's placement, by the name the dashboard lists use. */
        val GamesDashboard get() = GamesList
    }
}
