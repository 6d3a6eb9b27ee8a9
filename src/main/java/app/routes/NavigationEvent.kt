package app.routes

/** A request to open the screen at [route]; [launchSingleTop] keeps one copy on the back stack. */
data class NavigationEvent(
    val route: String,
    val arguments: String? = null,
    val popUpTo: String? = null,
    val launchSingleTop: Boolean = false,
) {
    constructor(destination: Destination) : this(destination.name)
}
