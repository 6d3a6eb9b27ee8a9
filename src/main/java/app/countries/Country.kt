package app.countries

/** An eShop country: its name in the user's language and its ISO code. */
data class Country(val name: String, val code: String) {
    companion object {
        /** ISO codes of the countries whose store prices the app can show. */
        val countryCodes: List<String> = listOf(
            "AR", "AT", "AU", "BE", "BG", "BR", "CA", "CH", "CL", "CO", "CY", "CZ", "DE", "DK", "EE",
            "ES", "FI", "FR", "GB", "GR", "HK", "HR", "HU", "IE", "IT", "JP", "KR", "LT", "LU", "LV",
            "MT", "MX", "NL", "NO", "NZ", "PE", "PL", "PT", "RO", "RU", "SE", "SI", "SK", "US", "ZA",
        )
    }
}
