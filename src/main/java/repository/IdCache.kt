package repository

/** The entries cached for one id; a new id clears them. */
class IdCache {
    var id: Any? = null
    val entries: LinkedHashMap<Any?, Any?> = linkedMapOf()
}
