package app.countrysetting

import app.base.StateViewModel
import app.dispatch3.MenuActionHandler

/** The country setting: builds the country list on start; [close] leaves the screen. */
class CountryViewModel(
    val countrySetting: CountrySetting,
    val close: () -> Unit,
) : StateViewModel<CountryState>(CountryState(null, emptyList())) {
    init {
        loadCountries()
    }

    fun loadCountries() = MenuActionHandler(16, this).invoke()

    fun onClose() = MenuActionHandler(17, this).invoke()
}
