package app.ui.lists

/** A collection of list items read through [items]. */
interface ItemCollection {
    fun items(): List<*>
}
