package app.routes

/** The app's screens that can be opened from a click; the name is the route. */
enum class Destination {
    Theme,
    IconSetting,
    CountrySetting,
    AgeRating,
    GameDetail,
    FavoritesCategory,
    Subscription,
    GamesSimpleList,
    GamesList,
    GamesSearch,
    GameGenres,
    BestGames,
    GameNews,
    GameReviews,
    EventDetail,
    Events,
    Promotional,
    ScanQrCode,
    Transfer,
}
