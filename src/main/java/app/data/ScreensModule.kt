package app.data

import android.content.Context
import app.core.AppNavigator
import app.countrysetting.CountrySetting
import app.countrysetting.CountryViewModel
import app.countrysource.CountryRepository
import app.messages.Messages
import app.navigation.NavigationViewModel
import app.navigation.Navigator
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import store.CountrySelectViewModel

/**
 * What the screens' click handlers share: the navigator, the message line, the country setting,
 * and the view models built from them; a screen passes its close action as the parameter.
 */
val screensModule = module {
    single { Navigator() }
    single { Messages() }
    single { AppNavigator() }
    single { CountrySetting(androidContext().getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)) }
    single { CountryRepository(get()) }
    viewModel { NavigationViewModel() }
    viewModel { (close: () -> Unit) -> CountryViewModel(get(), close) }
    viewModel { (finish: () -> Unit) -> CountrySelectViewModel(get(), get(), lazy { get<Navigator>() }, finish) }
}
