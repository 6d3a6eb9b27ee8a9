package app.model

/** The state of the settings-style screen: the entry its middle section has selected. */
data class SettingsState(val selection: Int)
