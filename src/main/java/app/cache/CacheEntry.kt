package app.cache

import java.lang.ref.SoftReference

/** A cached page that the garbage collector may drop when memory runs low. */
class CacheEntry(value: Any) : SoftReference<Any>(value)
