/*
 * Turns network DTOs for games, game details, collections and OpenCritic data into the app's
 * domain models, and builds filter options. toGame is the shared building block: toGameDetail uses
 * it for main and bundled games, and toGamesCollection uses it for each member, while
 * mergeByGameId later folds per-platform Game entries back into one. toGameDetail also reads
 * Flavor and the device Locale, so its result depends on build flavor and device region. The
 * object keeps no state of its own.
 */
package app.ui.screens

import cz.bramenex.switchbuddy.feature.games.model.Game
import cz.bramenex.switchbuddy.feature.games.model.GameMode
import cz.bramenex.switchbuddy.feature.games.model.PlatformReleaseDate
import cz.bramenex.switchbuddy.feature.games.model.ReleaseAccuracy
import cz.bramenex.switchbuddy.feature.games.model.ReleaseDate
import cz.bramenex.switchbuddy.library.api.data.GameDetailDto
import cz.bramenex.switchbuddy.library.api.data.GameDto
import cz.bramenex.switchbuddy.library.api.data.GameGenreDto
import cz.bramenex.switchbuddy.library.api.data.GameModeDto
import cz.bramenex.switchbuddy.library.api.data.GamesCollectionDto
import cz.bramenex.switchbuddy.library.api.data.OpenCriticDto
import app.games3.EshopPrice
import app.games3.EshopSale
import app.games3.GameCategory
import app.games3.GameDetail
import app.games3.GameScreenshot
import app.games3.GameVideo
import app.games3.GameWebsite
import app.games3.GamesCollection
import app.games3.MultiplayerInfo
import app.games3.MultiplayerInfoItem
import app.games3.OpenCritic
import app.games3.OpenCriticTier
import app.games3.WebsiteCategory
import app.games.Regions
import app.analytics.Analytics
import app.config.Flavor
import app.filter.GameFilter
import app.genre.Genre
import app.ratings.AgeRatings
import app.ratings.EsrbRating
import app.ratings.PegiRating
import java.util.Date
import java.util.Locale

object GameMapper {

/**
 * Groups entries by id in order of first appearance and keeps the first entry of each group as the
 * base. The merged platforms and releaseDates take only the first element of each entry, so extra
 * elements are dropped. For example, three entries with id 5 and one platform each give one Game
 * with three platforms. Entries with a null platforms list add nothing.
 */
fun mergeByGameId(allGames: ArrayList<Game>): ArrayList<Game> {
    return allGames
        .groupBy { game -> game.id }
        .map { (_, group) ->
            val base = group.first()
            base.copy(
                platforms = group.mapNotNull { it.platforms?.firstOrNull() },
                releaseDates = group.mapNotNull { it.releaseDates?.firstOrNull() })
        }
        .let { ArrayList(it) }
}

/**
 * The Genre, if given, becomes a one-element set; with no genre the filter gets null rather than
 * an empty set. showReleaseDate is passed to GameFilter before multyTitle, which is the reverse of
 * this method's parameter order.
 */
fun createOptions(mode: Int, multyTitle: Boolean = false, showReleaseDate: Boolean = false, sortByGenre: Genre? = null): GameFilter {
    return GameFilter(mode, showReleaseDate, multyTitle, sortByGenre?.let { setOf(it) })
}

/**
 * A null id and an id missing from GameCategory.byId both give GameCategory.Unknown.
 */
fun categoryFromId(id: Int?): GameCategory {
    return id?.let { GameCategory.byId[it] } ?: GameCategory.Unknown
}

/**
 * Slugs that match no GameMode are dropped, and an empty result becomes null, so callers never get
 * an empty list from here.
 */
fun toGameModes(dto: List<GameModeDto>): ArrayList<GameMode>? {
    return ArrayList(dto.mapNotNull { data -> GameMode.entries.find { it.slug == data.slug } }).takeIf { it.isNotEmpty() }
}

/**
 * The release category is used as an index into ReleaseAccuracy.entries, and an index out of range
 * gives TBD, e.g. 99. With no category, a present date counts as Exact and a missing date as TBD.
 * The single PlatformReleaseDate is built even when both date and platform are null.
 */
fun toGame(dto: GameDto): Game {
    return Game(
        id = dto.game_id,
        name = dto.name,
        summary = dto.summary,
        coverUrl = dto.cover_url,
        releaseDate = dto.release_date,
        releaseDates = listOf(PlatformReleaseDate(ReleaseDate(date = dto.release_date, releaseAccuracy = dto.release_date_category?.let { ReleaseAccuracy.entries.getOrNull(it) ?: ReleaseAccuracy.TBD } ?: if (dto.release_date != null) ReleaseAccuracy.Exact else ReleaseAccuracy.TBD), platform = dto.platform)),
        null,
        genres = dto.genres?.let { toGenreNames(it) }?.filterNotNull(),
        gameModes = dto.game_modes?.let { toGameModes(it) },
        category = categoryFromId(dto.igdb_category_id),
        platforms = dto.platform?.let { listOf(it) },
    )
}

/**
 * Sorts by name, and a null name is compared as null by sortedBy. An empty input list gives null.
 */
fun toGenreNames(list: List<GameGenreDto>): ArrayList<String?>? {
    return list.sortedBy { it.name }.map { it.name }.let { ArrayList(it) }.takeIf { it.isNotEmpty() }
}

fun toGameDetail(dto: GameDetailDto): GameDetail {
    // The game's own release_dates win whenever the list is non-null, even if it is empty. The
    // region-based lookup below runs only when that list is null and the flavor allows it.
    val releaseDates = dto.release_dates?.map { data ->
        val releaseDate = ReleaseDate(date = data.date, releaseAccuracy = ReleaseAccuracy.entries.getOrNull(data.category) ?: ReleaseAccuracy.TBD )
        PlatformReleaseDate(releaseDate, data.platform)
    }
        ?: if (Flavor.usesOwnReleaseDatesOnly()) null else {
            val country = Locale.getDefault().country.lowercase()
            // Region 8 is used when the locale maps to no known region
            val slug = Regions.byCountry[country] ?: Regions.countryGroups[country]?.let { Regions.byGroup[it] } ?: 8
            // Groups the detail release dates by platform and, for each platform, takes the entry
            // for the locale's region or else the region-8 entry. A platform with neither is
            // dropped by mapNotNull.
            dto.details?.release_dates?.groupBy { it.platform }?.mapNotNull { entry -> entry.value.find { it.region == slug } ?: entry.value.find { it.region == 8 } }?.map {
                // The raw value is multiplied by 1000 because java.util.Date takes milliseconds,
                // so the field is read as seconds.
                val releaseDate = ReleaseDate(date = it.date?.let { seconds -> Date(1000L * seconds) }, releaseAccuracy = ReleaseAccuracy.entries.getOrNull(it.category) ?: ReleaseAccuracy.TBD)
                PlatformReleaseDate(releaseDate, it.platform)
            }
        }

    // releaseDate falls back to the date of the first resolved platform release. The sale stores
    // 100 minus discounted_to, so discounted_to 70 yields 30. Lists that the DTO omits become
    // empty lists, and null results from toGenreNames and toGameModes become empty lists here too.
    return GameDetail(
        id = dto.game_id,
        name = dto.name,
        coverUrl = dto.cover_url,
        releaseDate = dto.release_date ?: releaseDates?.firstOrNull()?.releaseDate?.date,
        releaseDates = releaseDates,
        versionTitle = dto.version_title,
        summary = dto.summary ?: "",
        shareUrl = dto.share_url,
        genres = dto.details?.genres?.let { toGenreNames(it) } ?: emptyList(),
        gameModes = dto.details?.game_modes?.let { toGameModes(it) } ?: emptyList(),
        igdbUrl = dto.details?.url,
        screenshots = dto.screenshots?.map { GameScreenshot(it.image_id, it.full_url, it.thumbnail_url) } ?: emptyList(),
        videos = dto.videos?.map { GameVideo(it.youtube_id, it.name, it.play_url, it.thumbnail_url, it.fallback_thumbnail_url) } ?: emptyList(),
        websites = dto.details?.websites?.mapNotNull { websiteDto ->
            val category = when (websiteDto.category) {
                1 -> WebsiteCategory.Official
                3 -> WebsiteCategory.Wikipedia
                5 -> WebsiteCategory.X
                9 -> WebsiteCategory.Youtube
                // The store categories (13, 17 and 16) map only when Flavor.hasStoreLinks() is
                // true. Otherwise they become null and are dropped with the unmapped categories.
                13 -> if (Flavor.hasStoreLinks()) WebsiteCategory.Steam else null
                17 -> if (Flavor.hasStoreLinks()) WebsiteCategory.GOG else null
                8 -> WebsiteCategory.Instagram
                4 -> WebsiteCategory.Facebook
                14 -> WebsiteCategory.Reddit
                18 -> WebsiteCategory.Discord
                2 -> WebsiteCategory.Fandom
                6 -> WebsiteCategory.Twitch
                16 -> if (Flavor.hasStoreLinks()) WebsiteCategory.EpicGames else null
                else -> null
            }
            // The kept websites are sorted by the enum constant name of their category, not by the
            // numeric code.
            category?.let { GameWebsite(it, websiteDto.url) }
        }?.sortedBy { it.category.name } ?: emptyList(),
        eshopPrice = dto.eshop_info?.let { eshop -> EshopPrice(eshop.price, eshop.currency, eshop.store_link,
            sale = eshop.sale?.let { EshopSale(it.id, it.price, 100 - it.discounted_to, it.start, it.end) } )
        },
        openCritic = dto.open_critic?.let { toOpenCritic(it) },
        mainGame = dto.main_game?.let { toGame(it) },
        bundledGames = dto.bundled_games?.map { toGame(it) } ?: emptyList(),
        bundledIn = dto.bundled_in?.map { toGame(it) } ?: emptyList(),
        category = categoryFromId(dto.details?.category),
        platforms = dto.details?.platforms,
        multiplayerInfo = dto.multiplayer_info?.let { data ->
            MultiplayerInfo(
                singleSystem = data.single_system?.let { MultiplayerInfoItem(it.min, it.max) },
                localWireless = data.local_wireless?.let { MultiplayerInfoItem(it.min, it.max) },
                online = data.online?.let { MultiplayerInfoItem(it.min, it.max) },
            )
        },
        ageRating = dto.details?.age_ratings?.let { data ->
            AgeRatings(
                pegi = data.find { it.category == 2 }?.rating?.let {
                    // Only the first age rating with category 2 is read as PEGI, and a rating
                    // outside 1 to 5 gives null.
                    when(it) {
                        1 -> PegiRating.Three
                        2 -> PegiRating.Seven
                        3 -> PegiRating.Twelve
                        4 -> PegiRating.Sixteen
                        5 -> PegiRating.Eighteen
                        else -> null
                    }
                },
                esrb = data.find { it.category == 1 }?.rating?.let {
                    // Only the first age rating with category 1 is read as ESRB. Only the codes 6
                    // and 8 to 12 map, and any other code gives null.
                    when(it) {
                        6 -> EsrbRating.Pending
                        8 -> EsrbRating.Everyone
                        9 -> EsrbRating.EveryoneTenPlus
                        10 -> EsrbRating.Teen
                        11 -> EsrbRating.Mature
                        12 -> EsrbRating.AdultsOnly
                        else -> null
                    }
                },
            )
        }
    )
}

/**
 * Every game in the collection is mapped with toGame, in the same order as the DTO list.
 */
fun toGamesCollection(dto: GamesCollectionDto): GamesCollection {
    return GamesCollection(dto.id, dto.slug, dto.name, ArrayList(dto.games.map { toGame(it) }))
}

/**
 * A blank tier becomes null without a report. A non-blank tier must exactly match an
 * OpenCriticTier constant name, because valueOf is case-sensitive.
 */
fun toOpenCritic(dto: OpenCriticDto): OpenCritic {
    return OpenCritic(
        dto.open_critic_id,
        if (dto.tier.isNotBlank()) runCatching { OpenCriticTier.valueOf(dto.tier) }.getOrElse { _ ->
            Analytics.reportError(IllegalArgumentException("Unknown tier: ${dto.tier}"))
            // An unknown tier is reported to Analytics and then mapped to null, so the rest of the
            // OpenCritic data is still returned.
            null
        } else null,
        dto.top_critics_score,
        dto.percent_recommended,
        dto.review_count,
    )
}
}
