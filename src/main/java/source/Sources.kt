package source

import repository.Readers

/** A source whose loads go through a cache: the loader, how its result is read, and the cache. */
class CachedSource(val loader: Any, val reader: Readers, val cache: () -> Any?)

/** A source that loads live, with the cache it writes into. */
class LiveSource(val loader: Any, val cache: () -> Any?)
