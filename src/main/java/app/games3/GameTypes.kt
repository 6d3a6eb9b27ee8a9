package app.games3

/** A game's genre, by its name. */
typealias Genre = String?

/** The list key of a genre: its name in lower case with dashes for spaces. */
val Genre.slug: String get() = orEmpty().trim().lowercase().replace(' ', '-')

/** A platform, by its id. */
typealias GamePlatform = Int
