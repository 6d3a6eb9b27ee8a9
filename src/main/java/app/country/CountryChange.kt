package app.country

typealias CountryChange = app.countries.CountryChange
