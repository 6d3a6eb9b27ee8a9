package app.actions

import app.navigation.Navigator

/** The navigator that opens settings screens. */
class SettingsNavigation(val navigator: Lazy<Navigator>)
