package repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.result.ApiSuccess
import kotlin.coroutines.Continuation

/** Which of the repository's paged lists a [PagedQuery] reads: all items, a search, the other items. */
enum class QueryKind { DEFAULT, FILTERED, ALTERNATE }

/**
 * One paged list of [kind]: each page comes from the map [cache] gives (one of the repository's
 * caches, [RepositoryLambda]) when loaded before, else from [task], and is kept there. An empty page
 * ends the list; a refresh drops the kept pages.
 */
class PagedQuery(
    private val task: suspend (Int) -> List<Any>,
    val kind: QueryKind,
    cache: () -> Any?,
) : PagingSource<Int, Any>() {
    @Suppress("UNCHECKED_CAST")
    private val cache = { cache() as MutableMap<Any?, Any?> }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = try {
        val page = params.key ?: 1
        @Suppress("UNCHECKED_CAST")
        val items = cache()[page] as List<Any>? ?: task(page).also { cache()[page] = it }
        LoadResult.Page(items, if (page > 1) page - 1 else null, if (items.isEmpty()) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        cache().clear()
        return null
    }
}

/** The featured games (the repository's first page of all items), as a suspend page loader. */
@Suppress("UNUSED_PARAMETER")
fun LoadAllTask(repository: Repository, completion: Continuation<*>?): suspend (Int) -> List<Any> =
    { page -> if (page == 1) listOfNotNull((repository.fetchGames() as? ApiSuccess)?.data) else emptyList() }

/** The games matching [text], as a suspend page loader. */
@Suppress("UNUSED_PARAMETER")
fun SearchTask(repository: Repository, text: String, completion: Continuation<*>?): suspend (Int) -> List<Any> =
    { page -> if (page == 1) (repository.searchGames(text) as? ApiSuccess)?.data.orEmpty() else emptyList() }

/** The best games in the selected sort order (the other items), as a suspend page loader. */
@Suppress("UNUSED_PARAMETER")
fun LoadOtherTask(repository: Repository, completion: Continuation<*>?): suspend (Int) -> List<Any> =
    { page -> if (page == 1) listOfNotNull((repository.fetchBestGames() as? ApiSuccess)?.data) else emptyList() }
