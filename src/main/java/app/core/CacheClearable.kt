package app.core

/** Something that holds cached data and can drop it. */
interface CacheClearable {
    fun clearCache()
}
