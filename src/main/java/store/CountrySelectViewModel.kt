/*
 * Reads the current country code from the repository setting, turns it into a Country with a
 * display name, and publishes it as the view model's state. Loading runs once during construction
 * and runs again on each call to loadCountry.
 */
package store

import app.core.AppNavigator
import app.countrysource.CountryRepository
import app.countries.Country
import app.navigation.Navigator
import app.state.StateViewModel
import java.util.Locale

class CountrySelectViewModel(
    private val countryProvider: CountryRepository,
    private val appNavigator: AppNavigator,
    val countryNavigation: Lazy<Navigator>,
    val finish: () -> Unit,
) : StateViewModel<EshopCountryState>(EshopCountryState(eshopCountry = null)) {
    init {
        loadCountry()
    }

    fun loadCountry() {
        val countryCode = countryProvider.countrySetting.getCurrentCountryCode()
        // The name comes from the first available locale whose country equals the code, in the
        // default locale's language. With no matching locale the name is empty, so code "CZ" with
        // no CZ locale gives Country("", "CZ").
        val countryName = Locale.getAvailableLocales().find { it.country == countryCode }?.displayCountry
        val country = Country(countryName.orEmpty(), countryCode)
        setState(state.value.copy(eshopCountry = country))
    }
}
