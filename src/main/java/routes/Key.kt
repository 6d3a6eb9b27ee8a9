package routes

/** A game list or screen by its route; lists with an argument add it as a path segment. */
abstract class Key(val route: String) {
    open val key: Any? get() = route

    open fun key(): String = route

    open fun argument(): String = ""

    fun pathSegment(): String = argument()
}
