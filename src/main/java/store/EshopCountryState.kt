package store

import app.countries.CountryChange
import app.state.UiState

/**
 * Null until the view model reads the stored country code.
 */
data class EshopCountryState(
    val eshopCountry: CountryChange?,
) : UiState
