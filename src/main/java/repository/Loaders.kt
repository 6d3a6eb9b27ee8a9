package repository

import kotlin.coroutines.Continuation
import request.Params

/** Loads a cached listing for its params (a suspend lambda's captures: params, continuation, repository). */
class CachedLoader(val params: Params, val continuation: Continuation<*>?, val repository: Repository)

/** Loads a live listing for its params. */
class LiveLoader(val params: Params, val continuation: Continuation<*>?, val repository: Repository)

/** Loads the objects of the all or recent listing. */
class ObjectLoader(val params: Params, val continuation: Continuation<*>?, val repository: Repository)

/** Loads one item. */
class ItemLoader(val params: Params, val continuation: Continuation<*>?, val repository: Repository)

/** Loads the number of entries. */
class CountLoader(val repository: Repository, val continuation: Continuation<*>?)

/** Loads the summary of the entries. */
class SummaryLoader(val repository: Repository, val continuation: Continuation<*>?)

/** Loads the entries of one id into its cache. */
class IdCacheLoader(val store: IdCache, val id: Any, val continuation: Continuation<*>?)

/** How a source reads what its loader loaded. */
@Suppress("EnumEntryName")
enum class Readers { cached, objects, count, summary, item }
