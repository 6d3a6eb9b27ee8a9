/*
 * Gathers what a game's detail view shows into one immutable record: text, media lists, store
 * price, critic data, related games, platforms and age rating. Nullable fields such as eshopPrice,
 * openCritic or coverUrl may be absent, while non-null lists like genres and screenshots must
 * always be supplied, empty if there is nothing.
 */
package app.games3

import app.ratings.AgeRatings
import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.feature.games.model.GameMode
import cz.bramenex.switchbuddy.feature.games.model.PlatformReleaseDate
import java.util.Date

/**
 * mainGame, bundledGames and bundledIn link this game to related Game entries; releaseDates and
 * platforms are nullable lists, unlike the others.
 */
data class GameDetail(
    val id: Long,
    val name: String,
    val coverUrl: String?,
    val releaseDate: Date?,
    val releaseDates: List<PlatformReleaseDate>?,
    val versionTitle: String?,
    val summary: String,
    val shareUrl: String,
    val genres: List<Genre>,
    val gameModes: List<GameMode>,
    val screenshots: List<GameScreenshot>,
    val videos: List<GameVideo>,
    val websites: List<GameWebsite>,
    val igdbUrl: String?,
    val eshopPrice: EshopPrice?,
    val openCritic: OpenCritic?,
    val mainGame: Game?,
    val bundledGames: List<Game>,
    val bundledIn: List<Game>,
    val category: GameCategory,
    val platforms: List<GamePlatform>?,
    val multiplayerInfo: MultiplayerInfo?,
    val ageRating: AgeRatings?,
)
