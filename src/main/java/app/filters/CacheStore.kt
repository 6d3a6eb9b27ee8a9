/*
 * Lets code in app.filters use app.cache's CacheStore under a local name.
 */
package app.filters

typealias CacheStore = app.cache.CacheStore
