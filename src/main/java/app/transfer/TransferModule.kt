/*
 * Registers the console transfer with Koin. It provides a Retrofit service for the console, file
 * storage, the in-memory and remote transfer repositories, Wi-Fi and permission helpers, and the
 * connect and transfer view models. It also adds both screens to the navigation graph. Requests
 * addressed under API_URL are redirected to the stored console address.
 */
package app.transfer

import android.content.Context
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.data.SETTINGS_PREFERENCES
import app.feature.transfer.presentation.TransferViewModel
import app.actions.ResumedActivity
import app.navigation.Navigator
import app.routes.Destination
import app.routes.NavigationEvent
import app.ui.connect.ConnectViewModel
import app.ui.screens.ConnectScreen
import app.ui.screens.TransferScreen
import app.wifi.WifiConnector
import cz.bramenex.switchbuddy.feature.transfer.data.MemoryTransferRepository
import cz.bramenex.switchbuddy.feature.transfer.data.NintendoApiService
import cz.bramenex.switchbuddy.feature.transfer.data.RetrofitTransferRepository
import files.ContextHolder
import files.FileSaver
import host.PermissionHostImpl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import refs.Ref
import repository.RemoteTransferRepository
import repository.TransferRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.FileStorage

/** The setting that holds the console's address; it defaults to the service's API_URL. */
const val KEY_CONSOLE_URL = "KEY_CONSOLE_URL"

/**
 * The console transfer: the console's service at the address of [KEY_CONSOLE_URL] (the files'
 * addresses, written with API_URL, go there too), the listing kept in memory, the files saved to
 * [FileStorage], the Wi-Fi connector, the permission host, and the connect and transfer view models.
 */
val transferModule = module {
    single {
        // This is read once, when the service singleton is first built. A later change to
        // KEY_CONSOLE_URL does not reach the existing client.
        val baseUrl = androidContext().getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_CONSOLE_URL, null) ?: NintendoApiService.API_URL
        // Example: if API_URL is A, the stored address is B and a request goes to A + "files/x",
        // it is sent to B + "files/x". Other URLs pass through unchanged.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.toString()
            chain.proceed(
                if (!url.startsWith(NintendoApiService.API_URL)) chain.request()
                else chain.request().newBuilder().url(baseUrl + url.removePrefix(NintendoApiService.API_URL)).build(),
            )
        }.build()
        // Retrofit rejects a base URL that does not end in '/', so a stored address needs that
        // trailing slash.
        Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create()).build()
            .create(NintendoApiService::class.java)
    }
    single {
        // Storage is initialised before the saver is built, so the saver never runs without it.
        FileStorage.init(androidContext())
        FileSaver(FileSaver.Storage(androidContext()), FileSaver.SavedListener())
    }
    single<TransferRepository> { MemoryTransferRepository() }
    single<RemoteTransferRepository> { RetrofitTransferRepository(get(), get()) }
    single { WifiConnector(androidContext()) }
    // The permission host gets the resumed activity's launcher activity at first creation and
    // keeps it. Any failure to resolve it gives null.
    single { PermissionHostImpl(androidApplication(), runCatching { get<ResumedActivity>().launcher().activity }.getOrNull()) }
    viewModel {
        // The Navigator is fetched when the view model is created, and the two navigation lambdas
        // capture it.
        val navigator = get<Navigator>()
        ConnectViewModel(
            get(), get(), get(), get(), get(), androidContext(),
            { navigator.navigate(NavigationEvent(Destination.Transfer)) }, { navigator.navigateUp() },
        )
    }
    viewModel {
        // A single Ref is passed as both of the first two arguments, so both share one holder.
        val files = Ref(ContextHolder(androidContext(), get()))
        val navigator = get<Navigator>()
        TransferViewModel(
            files, files, get(), get(), get(),
            TransferViewModel.Preferences(androidContext().getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)),
        ) { navigator.navigateUp() }
    }
}

/** Registers the connect page (the shortcut's ScanQrCode) and the transferred files' page. */
fun NavGraphBuilder.transferGraph() {
    // The connect screen is registered under the ScanQrCode route name.
    composable(Destination.ScanQrCode.name) { ConnectScreen() }
    composable(Destination.Transfer.name) { TransferScreen() }
}
