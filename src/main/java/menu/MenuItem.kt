package menu

/** One row of a settings section: its title and icon (resource ids), its action, and whether it can be tapped. */
data class MenuItem(val titleRes: Int, val iconRes: Int, val onClick: () -> Unit, val enabled: Boolean)
