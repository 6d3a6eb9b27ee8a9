package app.context

/** The entry chosen in a settings list, by position. */
class SettingsSelection {
    var selection: Int = 0
}
