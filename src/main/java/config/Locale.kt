package config

/** The app's language edition: CZ searches the IGDB catalogue, EN the backend's own. */
enum class Locale {
    CZ,
    EN;

    companion object {
        /** The edition of the device's language. */
        val current: Locale get() = if (java.util.Locale.getDefault().language == "cs") CZ else EN
    }
}
