/*
 * Lets code in package cache name app.cache.CacheEntry as GameDetailEntry.
 */
package cache

typealias GameDetailEntry = app.cache.CacheEntry
