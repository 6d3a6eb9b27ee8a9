package app.countries

/** An eShop country: its name in the user's language and its ISO code. */
data class CountryChange(val name: String, val code: String)
