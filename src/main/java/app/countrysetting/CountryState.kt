package app.countrysetting

import app.countries.Country

/** The country setting: the chosen code and every country to choose from. */
data class CountryState(val code: String?, val allCountries: List<Country>)
