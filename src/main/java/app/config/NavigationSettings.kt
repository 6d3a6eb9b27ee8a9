package app.config

/** How the tabs' screens navigate: a tab is a root screen, with no back arrow. */
object NavigationSettings {
    fun showBackButton(): Boolean = false
}
