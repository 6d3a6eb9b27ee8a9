/*
 * Holds the country for the country screen, starting as null until loadCountry sets it during
 * construction.
 */
package store

import app.countries.Country
import app.state.UiState

data class EshopCountryState(
    val eshopCountry: Country?,
) : UiState
