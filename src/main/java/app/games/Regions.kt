package app.games

/** Release regions by id: a country's own region, else its group's, else 8 (worldwide). */
object Regions {
    val byCountry: Map<String, Int> = mapOf("au" to 3, "nz" to 4, "jp" to 5, "cn" to 6, "kr" to 9, "br" to 10)

    val countryGroups: Map<String, String> = listOf(
        "at", "be", "bg", "ch", "cz", "de", "dk", "ee", "es", "fi", "fr", "gb", "gr", "hr", "hu", "ie", "it",
        "lt", "lu", "lv", "nl", "no", "pl", "pt", "ro", "se", "si", "sk",
    ).associateWith { "europe" } + listOf("us", "ca", "mx").associateWith { "north_america" } +
        listOf("hk", "tw", "sg", "th", "in").associateWith { "asia" }

    val byGroup: Map<String, Int> = mapOf("europe" to 1, "north_america" to 2, "asia" to 7)
}
