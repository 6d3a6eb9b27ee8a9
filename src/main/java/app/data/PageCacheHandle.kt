package app.data

import app.cache.CacheEntry

/** Hands a paged list of one game the owner of its page cache. */
class PageCacheHandle(val owner: PageCacheOwner)

/** Keeps the fetched pages of a list by page number. */
interface PageCacheOwner {
    val pageCache: MutableMap<Int, CacheEntry>
}
