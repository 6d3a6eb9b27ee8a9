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
import org.koin.dsl.module
import di.AppModules
import domain.InitializeAppUseCase

/**
 * The application: starts Koin with the app's modules, initializes the app (the offering loads)
 * and schedules the favourite games' update.
 * WorkManager starts on first use with its default configuration.
 */
class App : Application(), Configuration.Provider {
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            // The use cases and the controller come last: the controller is the screens' navigator.
            modules(
                dataModule, screensModule, viewModelsModule, feedsModule, widgetsModule, linksModule, app.transfer.transferModule,
                module(moduleDeclaration = AppModules.FACTORY_MODULE), module(moduleDeclaration = AppModules.SINGLETON_MODULE),
            )
        }.koin.get<InitializeAppUseCase>()()
        scheduleGamesUpdate(this)
    }
}
