package app.games

typealias SettingsStore = app.games2.Holder
