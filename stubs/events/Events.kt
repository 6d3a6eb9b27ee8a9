// Stand-in: R8-renamed library callback interfaces (`events.EventListener`, `events.EventHandler`)
// with the members their implementers override.
package events

interface EventListener {
    fun run()

    fun accept(value: Any?)
}

interface EventHandler {
    fun tag(): String?

    fun report(value: Long, message: String)
}
