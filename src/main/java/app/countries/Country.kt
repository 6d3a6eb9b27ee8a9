package app.countries

typealias Country = CountryChange
