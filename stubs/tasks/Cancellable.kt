// Stand-in: an R8-renamed interface of Gson-style collection constructors (`tasks.Cancellable`).
package tasks

interface Cancellable {
    fun createSortedSet(): Any

    fun createList(): Any
}
