package app.routes

/**
 * A request to open the screen at [route] ([arguments]: the item it opens, such as a game id);
 * [launchSingleTop] keeps one copy on the back stack.
 */
data class NavigationEvent(
    val route: String,
    val arguments: String? = null,
    val popUpTo: String? = null,
    val launchSingleTop: Boolean = false,
) {
    constructor(destination: Destination) : this(destination.name)

    constructor(destination: Destination, id: Long?) : this(destination.name, id?.toString())
}
