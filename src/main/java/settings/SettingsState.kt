package settings

/** The settings screen: whether the subscription entry can be tapped. */
data class SettingsState(val subscriptionEnabled: Boolean)
