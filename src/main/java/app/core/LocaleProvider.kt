package app.core

import java.util.Locale

/** The locale sent with backend calls, read at call time. */
class LocaleProvider {
    fun currentLocale(): String = Locale.getDefault().toLanguageTag()
}
