package app.countrysetting

/** What depends on the eShop country: its [store], and the caches to empty when it changes. */
class CountryPrefs(val store: CountrySetting, val clearables: List<Clearable>)

/** A cache of country-dependent data (prices, deals...), emptied when the country changes. */
fun interface Clearable {
    fun clear()
}
