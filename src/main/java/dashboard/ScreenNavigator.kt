package dashboard

typealias ScreenNavigator = app.prefs.SettingsStore
