package app.games3

/** The kinds of game websites the detail links to. */
enum class WebsiteCategory {
    Official, Wikipedia, X, Youtube, Steam, GOG, Instagram, Facebook, Reddit, Discord, Fandom, Twitch, EpicGames
}
