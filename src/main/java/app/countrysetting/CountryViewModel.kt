package app.countrysetting

import app.base.StateViewModel
import app.dispatch3.MenuActionHandler

/**
 * The country setting: builds the country list on start; [close] leaves the screen. A new choice
 * empties the [clearables] (data of the old country).
 */
class CountryViewModel(
    val countrySetting: CountrySetting,
    val close: () -> Unit,
    clearables: List<Clearable> = emptyList(),
) : StateViewModel<CountryState>(CountryState(null, emptyList())) {
    val countryPrefs = CountryPrefs(countrySetting, clearables)

    init {
        loadCountries()
    }

    fun loadCountries() = MenuActionHandler(16, this).invoke()

    fun onClose() = MenuActionHandler(17, this).invoke()
}
