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

    /** The links' form: [gameId] or else [promoCode] as the argument. */
    constructor(destination: Destination, gameId: Long? = null, promoCode: String? = null) :
        this(destination.name, gameId?.toString() ?: promoCode)

    /** The merged handlers' form: [id] or else [promoCode] as the argument; [mask] marks the defaults used. */
    constructor(destination: Destination, id: Long?, promoCode: String?, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(destination.name, id?.toString() ?: promoCode)
}
