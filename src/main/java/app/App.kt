package app

import android.app.Application
import app.data.dataModule
import app.data.screensModule
import app.data.viewModelsModule
import app.data.widgetsModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** The application: starts Koin with the app's modules. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(dataModule, screensModule, viewModelsModule, widgetsModule)
        }
    }
}
