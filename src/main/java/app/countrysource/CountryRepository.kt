package app.countrysource

import app.countrysetting.CountrySetting

/** Where the chosen eShop country is read from. */
class CountryRepository(val countrySetting: CountrySetting)
