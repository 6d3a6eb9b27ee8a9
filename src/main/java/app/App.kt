package app

import app.deeplink.linksModule
import android.app.Application
import androidx.work.Configuration
import app.data.dataModule
import app.data.screensModule
import app.data.feedsModule
import app.data.viewModelsModule
import app.data.widgetsModule
import cz.bramenex.switchbuddy.feature.favorites.system.scheduleGamesUpdate
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts Koin with the app's modules and schedules the favourite games' update.
 * WorkManager starts on first use with its default configuration.
 */
class App : Application(), Configuration.Provider {
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(dataModule, screensModule, viewModelsModule, feedsModule, widgetsModule, linksModule, app.transfer.transferModule)
        }
        scheduleGamesUpdate(this)
    }
}
