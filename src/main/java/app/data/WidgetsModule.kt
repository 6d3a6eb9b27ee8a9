package app.data

import org.koin.dsl.module
import updates.GameCountUpdateService
import zb.GameWidgetConfiguration

/** The widgets' configuration and the favourite games' background update. */
val widgetsModule = module {
    single { GameCountUpdateService(get(), get()) }
    single { GameWidgetConfiguration() }
}
