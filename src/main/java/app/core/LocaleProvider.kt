package app.core

import app.countrysetting.CountrySetting
import java.util.Locale

/** The locale sent with backend calls, read at call time: the device's language with the chosen eShop country. */
class LocaleProvider(private val country: CountrySetting) {
    fun currentLocale(): String = Locale(Locale.getDefault().language, country.get()).toLanguageTag()
}
