package app.navigation

/** Opens an item (a page by URL, a game, an event...) the way the screen that owns it was given. */
class Opener<T>(private val action: (T) -> Unit) {
    fun open(item: T) = action(item)
}
