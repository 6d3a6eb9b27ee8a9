// A stand-in of the backend for runs and tests: an HTTP server on 127.0.0.1 that answers every call
// of the app's Retrofit services (main, general and gaming) by computing from its own data set,
// stubs/server/games.json. Dates in the data are day (or hour) offsets from the moment it is loaded.
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import cz.bramenex.switchbuddy.library.api.data.*
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToLong

object BackendServer : LocalServer("api/") {
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"
    const val DATA_FILE = "stubs/server/games.json"

    val gson: Gson = GsonBuilder().setDateFormat(DATE_FORMAT).serializeNulls().disableHtmlEscaping().create()

    private val catalog by lazy { Catalog(Gson().fromJson(File(DATA_FILE).readText(), Data::class.java)) }

    override fun dispatcher(): Dispatcher = ApiDispatcher(catalog)

    /** The events of the data set, newest first. */
    fun events(): List<EventDto> = catalog.events()

    fun eventDetail(id: Long): EventDetailDto? = catalog.eventDetail(id)
}

// The data set's own schema. day, start and end are day offsets from today, h an hour offset from now;
// sales' to = discounted_to; oc = OpenCritic (n, top_n = review counts); reviews: o outlet, s score,
// t snippet, d day, a alias, l language; mp: ss single system, lw local wireless, on online ([min, max]).
private class Genre(val id: Long?, val igdb_id: Long?, val name: String, val slug: String?)
private class Sale(val id: Long, val start: Int, val end: Int, val to: Double)
private class Oc(val id: Long, val tier: String?, val score: Int, val top: Double, val pct: Double, val n: Int, val top_n: Int)
private class Rev(val o: String, val s: Double?, val t: String?, val d: Int, val a: String?, val l: String?)
private class Mp(val ss: List<Int>?, val lw: List<Int>?, val on: List<Int>?)
private class G(
    val id: Long, val name: String, val summary: String?, val cover: String?, val day: Int?, val cat: Int?,
    val platforms: List<Int>?, val genres: List<Long>?, val modes: List<Long>?, val featured: Boolean?, val reveal: Boolean?,
    val demo: Boolean?, val f2p: Boolean?, val version: String?, val category: Int?, val price: Double?, val sales: List<Sale>?,
    val oc: Oc?, val ttb: List<Long>?, val ratings: List<List<Int>>?, val sites: List<Int>?, val mp: Mp?, val reviews: List<Rev>?,
    val main: Long?, val bundle: List<Long>?, val yt: List<String>?,
)
private class News(val title: String, val h: Int, val site: String, val fav: Boolean?)
private class Video(val name: String, val ch: String, val vid: String, val desc: String, val h: Int, val game: Long?)
private class Topic(val title: String, val news: List<Int>?)
private class EvVideo(val id: Long, val game: Long, val name: String, val vid: String)
private class Event(
    val id: Long, val name: String, val day: Int, val hours: Int?, val desc: String?, val stream: String?,
    val games: List<Long>?, val videos: List<EvVideo>?,
)
private class Coll(val id: Int, val slug: String, val name: String, val games: List<Long>?)
private class Data(
    val promo_codes: List<String>?, val genres: List<Genre>?, val modes: List<GameModeDto>?, val weekly_picks: List<Long>?,
    val collections: List<Coll>?, val games: List<G>?, val news: List<News>?, val videos: List<Video>?, val topics: List<Topic>?,
    val events: List<Event>?, val platforms: List<PlatformDto>?,
)

private const val HOST = "http://127.0.0.1"
private const val CURRENCY = "EUR"

/** The currency of a locale's country ("en-CA": CAD), or EUR for a locale without one. */
private fun currencyOf(locale: String?): String =
    locale?.let { runCatching { Currency.getInstance(Locale.forLanguageTag(it)) }.getOrNull()?.currencyCode } ?: CURRENCY

/** The answers, computed from the data; every list it returns is built from the DTO classes. */
private class Catalog(data: Data) {
    private val now = Date()
    private val today: Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    val codes = data.promo_codes.orEmpty()
    val platforms = data.platforms.orEmpty()
    private val genres = data.genres.orEmpty()
    private val modes = data.modes.orEmpty()
    private val weeklyPicks = data.weekly_picks.orEmpty()
    private val collections = data.collections.orEmpty()
    val games = data.games.orEmpty()
    private val byId = games.associateBy { it.id }
    private val news = data.news.orEmpty().mapIndexed { i, n -> i to n }.sortedBy { -it.second.h }
    private val videos = data.videos.orEmpty().sortedBy { -it.h }
    private val topics = data.topics.orEmpty()
    private val eventList = data.events.orEmpty().sortedBy { -it.day }

    fun day(offset: Int, hour: Int = 0): Date =
        (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, offset); set(Calendar.HOUR_OF_DAY, hour) }.time

    private fun hours(offset: Int) = Date(now.time + offset * 3_600_000L)
    fun find(id: Long) = byId[id]

    // Games
    private fun released(g: G) = g.day != null && g.day < 0
    private fun releasedGames() = games.filter(::released).sortedBy { -it.day!! }
    private fun upcomingGames() = games.filterNot(::released).sortedBy { it.day ?: Int.MAX_VALUE }
    private fun yearOf(g: G) = g.day?.let { Calendar.getInstance().apply { time = day(it) }.get(Calendar.YEAR) }
    private fun genreOf(id: Long) = genres.firstOrNull { it.id == id || it.igdb_id == id }
    private fun genreSlug(g: Genre) = g.slug ?: g.name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
    private fun modeOf(id: Long) = modes.firstOrNull { it.id == id || it.igdb_id == id }

    fun gameDto(g: G) = GameDto(
        name = g.name, game_id = g.id, summary = g.summary, cover_url = g.cover, release_date = g.day?.let { day(it) },
        release_date_category = g.cat ?: if (g.day == null) 7 else 0, version_title = g.version, platform = g.platforms?.firstOrNull(),
        genres = g.genres.orEmpty().mapNotNull(::genreOf).map { GameGenreDto(it.id, it.igdb_id, it.name) },
        game_modes = g.modes.orEmpty().mapNotNull(::modeOf), igdb_category_id = g.category,
    )

    private fun dtos(list: List<G>) = list.map(::gameDto)

    fun gamesDto() = GamesDto(
        featured = dtos(games.filter { it.featured == true }.sortedBy { it.day ?: Int.MAX_VALUE }),
        released = dtos(releasedGames().take(20)), upcoming = dtos(upcomingGames().take(20)),
        new_reveals = dtos(games.filter { it.reveal == true }), weekly_picks = dtos(weeklyPicks.mapNotNull(::find)),
        collections = collections.map { c -> GamesCollectionDto(c.id, c.slug, c.name, dtos(c.games.orEmpty().mapNotNull(::find))) },
    )

    fun platformsGamesDto() = gamesDto().let {
        PlatformsGamesDto(it.featured, it.released, it.upcoming, dtos(releasedGames()), it.new_reveals, it.weekly_picks, it.collections)
    }

    // Prices and sales
    private fun salePrice(g: G, s: Sale) = ((g.price ?: 0.0) * s.to).roundToLong() / 100.0
    private fun storeLink(g: G) = "$HOST/store/${g.id}"
    private fun currentSale(g: G) = g.sales.orEmpty().firstOrNull { it.start <= 0 && it.end > 0 }

    /** A deal is rare when the game had no other sale in the year before this one started. */
    private fun rare(g: G) = currentSale(g)?.let { s ->
        g.sales.orEmpty().none { it !== s && it.start < s.start && it.start >= s.start - 365 }
    } == true

    private fun currentSaleDto(g: G, s: Sale) = CurrentSaleDto(s.id, salePrice(g, s), g.price ?: 0.0, s.to, day(s.start), day(s.end))

    fun deals(filter: FilterDto?, sort: String?, page: Int, limit: Int, currency: String): PagerDto<GameSaleDto> {
        val on = games.filter { g -> currentSale(g) != null && (g.price ?: 0.0) > 0 && filter.accepts(g) }.map { it to currentSale(it)!! }
        val sorted = when (sort) {
            "biggest" -> on.sortedWith(compareBy({ it.second.to }, { it.first.name }))
            "ending" -> on.sortedWith(compareBy({ it.second.end }, { it.first.name }))
            else -> on.sortedWith(compareBy({ -it.second.start }, { it.first.name }))
        }
        return page(sorted.map { (g, s) ->
            val model = PriceModelDto(gameDto(g), g.price ?: 0.0, currency, storeLink(g))
            GameSaleDto(s.id, salePrice(g, s), s.to, day(s.start), day(s.end), model)
        }, page, limit)
    }

    fun prices(request: GamesPricesRequestDto, currency: String) = GamesPricesDto(request.games.orEmpty().mapNotNull { find(it.game_id) }
        .filter { it.price != null }
        .map { g -> GamePriceDto(g.id, g.name, currency, g.price!!, currentSale(g)?.let { currentSaleDto(g, it) }) })

    fun priceHistory(g: G) =
        PriceHistoryDto(g.id, g.sales.orEmpty().filter { it.start <= 0 }.sortedBy { it.start }.map { currentSaleDto(g, it) })

    fun freeToPlay(page: Int, limit: Int) = page(games.filter { it.f2p == true }.sortedBy { it.name }.map {
        FreeToPlayGameDto(0.0, 0.0, it.day?.let { d -> day(d) } ?: day(0), day(3650), gameDto(it))
    }, page, limit)

    // Filters, search and lists
    fun FilterDto?.accepts(g: G): Boolean {
        val f = this ?: return true
        val genreIds = g.genres.orEmpty().flatMap { id -> genreOf(id)?.let { listOfNotNull(it.id, it.igdb_id) } ?: listOf(id) }
        val modeIds = g.modes.orEmpty().flatMap { id -> modeOf(id)?.let { listOfNotNull(it.id, it.igdb_id) } ?: listOf(id) }
        return (f.open_critic_min_rating <= 0 || (g.oc?.score ?: -1) >= f.open_critic_min_rating) &&
            (f.genre_ids.isNullOrEmpty() || f.genre_ids.any { it.toLong() in genreIds }) &&
            (f.game_mode_ids.isNullOrEmpty() || f.game_mode_ids.any { it.toLong() in modeIds }) &&
            (!f.only_with_demo || g.demo == true) && (!f.rare_deals_only || rare(g))
    }

    fun search(query: String?): GamesSearchDto {
        val q = query?.trim()?.lowercase().orEmpty()
        if (q.isEmpty()) return GamesSearchDto(emptyList())
        return GamesSearchDto(dtos(games.filter { q in it.name.lowercase() }
            .sortedWith(compareBy({ !it.name.lowercase().startsWith(q) }, { it.name }))))
    }

    fun autocomplete(query: String?): GamesSearchDto {
        val q = query?.trim()?.lowercase().orEmpty()
        if (q.isEmpty()) return GamesSearchDto(emptyList())
        val words = Regex("[^\\p{L}\\p{N}]+")
        return GamesSearchDto(dtos(games.filter { g -> g.name.lowercase().split(words).any { it.startsWith(q) } || g.name.lowercase().startsWith(q) }
            .sortedWith(compareBy({ !it.name.lowercase().startsWith(q) }, { it.name })).take(10)))
    }

    private fun bestOf(year: Int?) = games.filter { it.oc != null && released(it) && (year == null || yearOf(it) == year) }
        .sortedWith(compareBy({ -it.oc!!.score }, { it.name }))

    /** A list by its key, e.g. "list/by-genre/<slug>", "upcoming", "deals"; null for an unknown key. */
    fun list(key: List<String>, filter: FilterDto?, page: Int, limit: Int): PagerDto<GameDto>? {
        val p = if (key.firstOrNull() == "list") key.drop(1) else key
        val arg = p.getOrNull(1)
        val all: List<G> = when (p.firstOrNull()) {
            "by-genre", "genre" ->
                games.filter { g -> g.genres.orEmpty().mapNotNull(::genreOf).any { genreSlug(it) == arg || it.id.toString() == arg } }
            "by-mode", "mode" ->
                games.filter { g -> g.modes.orEmpty().mapNotNull(::modeOf).any { it.slug == arg || it.id.toString() == arg } }
            "upcoming" -> upcomingGames()
            "new_releases", "new-releases", "released" -> releasedGames()
            "new_reveals", "new-reveals", "reveals" -> games.filter { it.reveal == true }
            "featured" -> games.filter { it.featured == true }.sortedBy { it.day ?: Int.MAX_VALUE }
            "weekly_picks", "weekly-picks" -> weeklyPicks.mapNotNull(::find)
            "deals" -> games.filter { currentSale(it) != null && (it.price ?: 0.0) > 0 }.sortedBy { -currentSale(it)!!.start }
            "free-to-play", "free_to_play" -> games.filter { it.f2p == true }.sortedBy { it.name }
            "best" -> bestOf(arg?.toIntOrNull())
            "collection", "collections" ->
                collections.firstOrNull { it.slug == arg || it.id.toString() == arg }?.games.orEmpty().mapNotNull(::find)
            else -> return null
        }
        return page(dtos(all.filter { filter.accepts(it) }), page, limit)
    }

    fun best() = BestGamesDto(bestOf(null).groupBy { yearOf(it)!! }.toSortedMap(reverseOrder())
        .map { (year, list) -> year.toString() to BestGamesByYearDto(year, list.size, dtos(list.take(20))) }.toMap(LinkedHashMap()))

    fun bestByYear(year: Int, page: Int, size: Int) = BestGamesPagerDto(dtos(bestOf(year).slice(page, size)))

    // Detail and reviews
    private fun openCritic(g: G) = g.oc?.let {
        OpenCriticDto(it.id, g.name, it.tier ?: "", it.n, it.top_n, it.score, it.top, it.pct, "$HOST/critics/game/${it.id}/reviews")
    }

    private fun item(v: List<Int>?) = v?.takeIf { it.size == 2 }?.let { MultiplayerInfoItemDto(it[0], it[1]) }

    fun detail(g: G, currency: String): GameDetailDto {
        val base = gameDto(g)
        val platforms = g.platforms.orEmpty()
        val seconds = g.day?.let { day(it).time / 1000 }
        val regions = listOf(8) + (if (g.id % 2 == 0L) listOf(1) else emptyList()) + (if (g.id % 3 == 0L) listOf(5) else emptyList())
        val details = GameDetailsDto(
            genres = base.genres, game_modes = base.game_modes, url = "$HOST/igdb/games/${g.id}",
            websites = g.sites.orEmpty().mapIndexed { i, c -> GameWebsiteDto(g.id * 100 + i, "$HOST/site/${g.id}/$c", c) },
            category = g.category, platforms = platforms,
            age_ratings = g.ratings.orEmpty().filter { it.size == 2 }.map { AgeRatingDto(it[0], it[1]) },
            // Japan (region 5) gets the game a week earlier than the other regions.
            release_dates = platforms.flatMap { p ->
                regions.map { r -> IgdbReleaseDateDto(p, r, seconds?.minus(if (r == 5) 7 * 86400 else 0), base.release_date_category ?: 0) }
            },
        )
        val sale = currentSale(g)
        return GameDetailDto(
            name = g.name, game_id = g.id, summary = g.summary, cover_url = g.cover, release_date = base.release_date,
            version_title = g.version, share_url = "$HOST/share/game/${g.id}", details = details,
            screenshots = (1..3).map {
                GameScreenshotDto("sc${g.id}_$it", "$HOST/img/screenshot/${g.id}_$it.jpg", "$HOST/img/screenshot/thumb/${g.id}_$it.jpg")
            },
            videos = g.yt.orEmpty().map {
                GameVideoDto(it, "${g.name} - Trailer", "$HOST/watch/$it", "$HOST/img/video/$it.jpg", "$HOST/img/video/fallback.jpg")
            },
            eshop_info = g.price?.let {
                EshopInfoDto(it, currency, storeLink(g), sale?.let { s -> EshopSaleDto(s.id, salePrice(g, s), s.to, day(s.start), day(s.end)) })
            },
            open_critic = openCritic(g), main_game = g.main?.let(::find)?.let(::gameDto),
            bundled_games = g.bundle?.mapNotNull(::find)?.let(::dtos),
            bundled_in = games.filter { g.id in it.bundle.orEmpty() }.takeIf { it.isNotEmpty() }?.let(::dtos),
            release_dates = platforms.map { GameReleaseDateDto(base.release_date, base.release_date_category ?: 0, it) },
            multiplayer_info = g.mp?.let { MultiplayerInfoDto(item(it.ss), item(it.lw), item(it.on)) },
        )
    }

    private fun reviewDto(g: G, i: Int, r: Rev) = ReviewDto(
        "r${g.id}-$i", "$HOST/reviews/${g.id}/$i", r.a, OutletDto(r.o), r.s, r.t, r.l ?: "en", day(r.d, 12),
    )

    private fun reviewsOf(g: G) = g.reviews.orEmpty().mapIndexed { i, r -> reviewDto(g, i, r) }.sortedByDescending { it.publishedDate }

    fun reviews(g: G, page: Int): GameReviewsPageDto {
        val all = reviewsOf(g)
        val p = page.coerceAtLeast(1)
        return GameReviewsPageDto(GameReviewGameDto(all.size), p, all.slice(p - 1, 20))
    }

    fun allReviews(page: Int): ReviewsPageDto {
        val all = games.flatMap { g -> reviewsOf(g).map { ReviewResultDto(gameDto(g), it) } }.sortedByDescending { it.data.publishedDate }
        return ReviewsPageDto(all.size, all.slice(page.coerceAtLeast(1) - 1, 100))
    }

    fun additionalData(request: AdditionalDataRequestDto): AdditionalDataDto {
        val g = find(request.game_id) ?: games.firstOrNull { it.name.equals(request.game_name?.trim(), ignoreCase = true) }
        val ids = request.data_ids.orEmpty().ifEmpty { listOf("time_to_beat", "open_critic") }
        // ttb = [hastily, normally, completely] in seconds, then the number of submissions.
        val ttb = g?.ttb?.takeIf { "time_to_beat" in ids && it.size == 4 }
            ?.let { TimeToBeatDto(70_000 + g.id, g.id, it[3].toInt(), it[0], it[1], it[2]) }
        return AdditionalDataDto(ttb, g?.takeIf { "open_critic" in ids }?.let(::openCritic))
    }

    // News and videos
    private fun site(name: String) = name.lowercase().replace(Regex("[^a-z0-9]+"), "-")

    private fun article(i: Int, n: News) = ArticleDto(
        n.title, hours(n.h), "news-$i", "$HOST/news/$i", "$HOST/img/news/$i.jpg", n.site,
        if (n.fav == false) null else "$HOST/img/favicon/${site(n.site)}.png",
    )

    private fun videoDto(v: Video) = VideoDto(
        v.name, v.ch, v.vid, "$HOST/watch/${v.vid}", v.desc, hours(v.h), "$HOST/img/video/${v.vid}.jpg",
        "$HOST/img/video/fallback.jpg", "$HOST/img/channel/${site(v.ch)}.png", v.game,
    )

    fun videos(page: Int) = page(videos.map(::videoDto), page, 20)
    fun articles(page: Int) = page(news.map { (i, n) -> article(i, n) }, page, 20)

    fun overview() = NewsOverviewDto(news.take(5).map { (i, n) -> article(i, n) }, videos.take(5).map(::videoDto), topics.map { t ->
        NewsTopicDto(t.title, news.filter { it.first in t.news.orEmpty() }.map { (i, n) -> article(i, n) })
    })

    // Events
    private fun eventDto(e: Event) = EventDto(e.id, e.name, "$HOST/img/event/${e.id}.png", day(e.day, 18))

    fun events() = eventList.map(::eventDto)

    fun eventDetail(id: Long) = eventList.firstOrNull { it.id == id }?.let { e ->
        val start = day(e.day, 18).time / 1000
        EventDetailDto(eventDto(e), EventDataDto(e.desc, start, e.hours?.let { start + it * 3600L }, e.stream,
            e.videos?.map { EventVideoDto(it.id, it.game, it.name, it.vid) }), dtos(e.games.orEmpty().mapNotNull(::find)))
    }
}

private fun <T> List<T>.slice(page: Int, size: Int): List<T> {
    val from = (page.coerceAtLeast(0).toLong() * size.coerceAtLeast(1)).coerceAtMost(this.size.toLong()).toInt()
    return subList(from, min(from + size.coerceAtLeast(1), this.size))
}

/** A page, 0-based; next and previous are "page=N" or null. */
private fun <T> page(all: List<T>, page: Int, limit: Int): PagerDto<T> {
    val p = page.coerceAtLeast(0)
    val l = limit.coerceAtLeast(1)
    return PagerDto(all.size, if ((p + 1L) * l < all.size) "page=${p + 1}" else null, if (p > 0) "page=${p - 1}" else null, all.slice(p, l))
}

private class ApiDispatcher(private val c: Catalog) : Dispatcher() {
    private val gson = BackendServer.gson

    override fun dispatch(request: RecordedRequest): MockResponse = try {
        route(request)
    } catch (e: JsonParseException) {
        answer(400, ErrorDto("error", "Invalid body"))
    } catch (e: Exception) {
        answer(500, ErrorDto("error", e.toString()))
    }

    private fun answer(code: Int, body: Any) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun ok(body: Any?) = if (body == null) notFound() else answer(200, body)
    private fun notFound() = answer(404, ErrorDto("error", "Not found"))

    private fun route(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return notFound()
        // Decoded segments, split again, so a "/" sent as %2F inside one segment routes like a plain one.
        val parts = url.pathSegments.joinToString("/").split("/").filter { it.isNotEmpty() }
        if (parts.firstOrNull() != "api") return notFound()
        val p = parts.drop(1)
        val post = request.method == "POST"
        val body = request.body.readUtf8()
        fun q(name: String) = url.queryParameter(name)
        val page = q("page")?.toIntOrNull()
        val limit = q("limit")?.toIntOrNull() ?: 50
        fun filter() = body.takeIf { it.isNotBlank() }?.let { gson.fromJson(it, FilterRequestDto::class.java)?.filter }
        fun <T> parse(type: Class<T>): T = gson.fromJson(body, type) ?: throw JsonParseException("empty body")
        val detail = p.size >= 3 && p[0] == "games" && p[1] == "detail"
        val game = if (detail) p[2].toLongOrNull()?.let(c::find) else null
        val path = p.joinToString("/")
        // Prices are in the currency of the locale's country.
        val currency = currencyOf(q("locale") ?: q("eshop_locale"))
        return when {
            path == "games" -> ok(c.gamesDto())
            path == "games/deals" && post && q("sort") != null -> ok(c.deals(filter(), q("sort"), page ?: 0, limit, currency))
            path == "games/prices" && post -> ok(c.prices(parse(GamesPricesRequestDto::class.java), currency))
            detail && p.size == 3 -> ok(game?.let { c.detail(it, currency) })
            detail && p.size == 4 && p[3] == "price-history" -> ok(game?.let(c::priceHistory))
            detail && p.size == 4 && p[3] == "reviews" -> ok(game?.let { c.reviews(it, page ?: 1) })
            path == "games/search" -> ok(c.search(q("query")))
            path == "games/autocomplete" -> ok(c.autocomplete(q("query")))
            path == "games/free-to-play" && !post -> ok(c.freeToPlay(page ?: 0, limit))
            path == "games/best" && !post -> ok(c.best())
            p.size > 1 && p[0] == "games" -> ok(c.list(p.drop(1), if (post) filter() else null, page ?: 0, limit))
            path == "videos" -> ok(c.videos(page ?: 0))
            path == "news" -> ok(c.articles(page ?: 0))
            path == "news_overview" -> ok(c.overview())
            path == "promo/activate" && post -> {
                val code = parse(NorvaZoRequestDto::class.java).code?.trim()
                if (code != null && c.codes.any { it.equals(code, ignoreCase = true) }) answer(200, emptyMap<String, Any>())
                else answer(400, ErrorDto("error", "Invalid code"))
            }
            path == "gaming/games" -> ok(c.platformsGamesDto())
            path == "gaming/platforms" -> ok(c.platforms)
            path == "gaming/search" -> ok(c.search(q("query")))
            path == "gaming/additional-data" && post -> ok(c.additionalData(parse(AdditionalDataRequestDto::class.java)))
            p.size == 3 && p[0] == "gaming" && p[1] == "best" ->
                ok(p[2].toIntOrNull()?.let { c.bestByYear(it, page ?: 0, q("page_size")?.toIntOrNull() ?: 50) })
            path == "gaming/reviews" -> ok(c.allReviews(page ?: 1))
            path == "events" -> ok(c.events())
            p.size == 2 && p[0] == "events" -> ok(p[1].toLongOrNull()?.let(c::eventDetail))
            else -> notFound()
        }
    }
}
