package app.prefs

typealias SettingsHolder = app.settings.SettingsHolder
