package app.store

/** Maps kept per string key; a key's map is made on first use. */
class NestedMaps {
    val maps: MutableMap<String, MutableMap<Any?, Any?>> = LinkedHashMap()
}
