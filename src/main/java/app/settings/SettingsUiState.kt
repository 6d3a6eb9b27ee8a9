package app.settings

/** The state of the settings-style screen, under the name its section restarts (ContentLambda) use. */
typealias SettingsUiState = app.model.SettingsState
