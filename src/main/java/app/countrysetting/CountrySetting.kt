package app.countrysetting

import android.content.SharedPreferences
import java.util.Locale

/** The preference that holds the chosen eShop country code. */
const val KEY_ESHOP_COUNTRY = "KEY_ESHOP_COUNTRY"

/** The chosen eShop country code; before one is chosen, the device's country. */
class CountrySetting(val preferences: SharedPreferences) {
    fun get(): String = preferences.getString(KEY_ESHOP_COUNTRY, null) ?: Locale.getDefault().country

    fun getCurrentCountryCode(): String = get()
}
