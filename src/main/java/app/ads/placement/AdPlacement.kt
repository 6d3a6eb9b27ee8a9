package app.ads.placement

/** The places of the app that show a native ad, each with its own ad unit. */
enum class AdPlacement { GamesList }
