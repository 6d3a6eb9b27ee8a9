/*
 * Declares the Koin singletons for backend access and local storage. One Retrofit instance, whose
 * base URL is read from the settings preferences, creates the service interfaces. The stores,
 * repositories, loaders and platform settings below are then resolved from it and from each other
 * by type through get(). Every entry is a single, so each one is created on its first request and
 * shared after that.
 */
package app.data

import android.content.Context
import app.activation.CodeActivator
import app.cache.CacheStore
import app.core.LocaleProvider
import app.games.GameDetailArgs
import app.games.GameRepository
import app.games.GameRepositoryImpl
import app.games2.FavoritesSyncer
import app.games2.GameFetcher
import app.games2.GameListLoader
import app.games2.FilteredGamesRepository
import app.games2.Holder
import domain.FavoriteGames
import favorites.FavoritesCategoryState
import feature.games.platforms.GamesPlatformLoader
import feature.games.platforms.PlatformCatalogLoader
import feature.games.platforms.PlatformPreferences
import feature.games.platforms.PlatformRemoteSource
import feature.games.platforms.PlatformsSettings
import settings.GameSettings
import app.games.ReviewsRepository
import app.games2.GameRepository as GamesRepository
import app.norvazo.NorvaZoRepository
import app.prefs.GallerySectionStore
import app.prefs.GameStore
import app.prefs.SettingsStore
import com.google.gson.GsonBuilder
import cz.bramenex.switchbuddy.library.api.data.GamingBuddyService
import cz.bramenex.switchbuddy.library.api.data.GeneralBuddyService
import cz.bramenex.switchbuddy.library.api.data.SwitchBuddyService
import d9.l
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The date format of the backend's JSON. */
const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"

/** The setting that holds the backend's base URL; it defaults to the service's API_URL. */
const val KEY_API_URL = "KEY_API_URL"

/**
 * The preferences file that holds both the API URL and the platform settings; the screens module
 * reads the country setting from it as well.
 */
const val SETTINGS_PREFERENCES = "GamingBuddy.SettingsPreferences"

/** The backend client, built once, and the repositories and stores over it. */
val dataModule = module {
    single {
        // This is read only when the Retrofit single is first created, so a later change to
        // KEY_API_URL does not reach this instance.
        val baseUrl = androidContext().getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_API_URL, null) ?: SwitchBuddyService.API_URL
        // Dates in responses are parsed with API_DATE_FORMAT. Retrofit rejects a base URL whose
        // path does not end in '/', and that failure would surface on the first injection of
        // anything built on it.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat(API_DATE_FORMAT).create()))
            .build()
    }
    // The same service instance also answers requests for GeneralBuddyService.
    single { get<Retrofit>().create(SwitchBuddyService::class.java) } bind GeneralBuddyService::class
    single { get<Retrofit>().create(GamingBuddyService::class.java) }
    single { GameStore(androidContext()) }
    single { SettingsStore(androidContext()) }
    single { GallerySectionStore(androidContext(), l()) }
    single { LocaleProvider(get()) }
    single { CacheStore() }
    // Registered as GameRepositoryImpl and also bound to the games2 GameRepository type, which the
    // aliased import calls GamesRepository.
    single { GameRepositoryImpl(get(), get(), get(), get(), get(), get()) } bind GamesRepository::class
    single { ReviewsRepository(get()) }
    single { NorvaZoRepository(get()) } bind CodeActivator::class
    single { GameDetailArgs() }
    single { Holder() }
    single { GameListLoader(get(), get()) }
    // This GameRepository is the app.games type, which is distinct from the games2 one bound
    // above.
    single { GameRepository(get(), get()) }
    // Uses the same settings preferences file as the API URL.
    single { PlatformsSettings(androidContext().getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)) }
    single { PlatformPreferences(get()) }
    single { GameSettings(get()) }
    single { FilteredGamesRepository(get(), get(), get()) }
    single { FavoriteGames(get()) }
    single { FavoritesCategoryState(get()) }
    single { GameFetcher(get(), get(), get()) }
    single { FavoritesSyncer(get(), get()) }
    single { PlatformRemoteSource(get()) }
    single { PlatformCatalogLoader(get(), get()) }
    single { GamesPlatformLoader(get(), get(), get(), get()) }
}
