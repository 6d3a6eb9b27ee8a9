package repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.Continuation

/** Which of the repository's paged lists a [PagedQuery] reads: all items, a search, the other items. */
enum class QueryKind { DEFAULT, FILTERED, ALTERNATE }

/**
 * The items the paged lists show: all of them, those matching a text and the others, a page at a
 * time (pages from 1), with the pages of each list loaded so far.
 */
interface Repository {
    suspend fun loadAll(page: Int): List<Any>

    suspend fun search(text: String, page: Int): List<Any>

    suspend fun loadOther(page: Int): List<Any>

    val allPages: MutableMap<Int, List<Any>>

    val otherPages: MutableMap<Int, List<Any>>

    fun searchPages(text: String): MutableMap<Int, List<Any>>
}

/**
 * One paged list of [kind]: each page comes from the map [cache] gives when loaded before, else
 * from [task], and is kept there. An empty page ends the list; a refresh drops the kept pages.
 */
class PagedQuery(
    private val task: suspend (Int) -> List<Any>,
    val kind: QueryKind,
    private val cache: () -> MutableMap<Int, List<Any>>,
) : PagingSource<Int, Any>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = try {
        val page = params.key ?: 1
        val items = cache()[page] ?: task(page).also { cache()[page] = it }
        LoadResult.Page(items, if (page > 1) page - 1 else null, if (items.isEmpty()) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        cache().clear()
        return null
    }
}

/** The load of a page of all items, as a suspend lambda. */
@Suppress("UNUSED_PARAMETER")
fun LoadAllTask(repository: Repository, completion: Continuation<*>?): suspend (Int) -> List<Any> = { repository.loadAll(it) }

/** The load of a page of the items matching [text], as a suspend lambda. */
@Suppress("UNUSED_PARAMETER")
fun SearchTask(repository: Repository, text: String, completion: Continuation<*>?): suspend (Int) -> List<Any> = { repository.search(text, it) }

/** The load of a page of the other items, as a suspend lambda. */
@Suppress("UNUSED_PARAMETER")
fun LoadOtherTask(repository: Repository, completion: Continuation<*>?): suspend (Int) -> List<Any> = { repository.loadOther(it) }

/** The kept pages of one of [repository]'s lists: kind 0 all items, 1 the other items. */
class RepositoryLambda(private val repository: Repository, private val kind: Int) : () -> MutableMap<Int, List<Any>> {
    override fun invoke(): MutableMap<Int, List<Any>> = if (kind == 0) repository.allPages else repository.otherPages
}
