package app.core

import app.cache.PageCache
import app.data.PageRepository
import app.scope.RequestScope

/**
 * Holds the parts of a page request together with a supplier of its cached page event.
 *
 * @property cachedPageEvent Supplies the cached page event.
 */
class CachedPageRequest(
    val scope: RequestScope,
    val repository: PageRepository,
    val pageCache: PageCache,
    val cachedPageEvent: () -> Any?,
)
