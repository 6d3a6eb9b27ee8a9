/*
 * Loads pages of all reviews for Paging. Each page number is looked up in a shared cache map
 * first; on a miss the loader is called and its result is stored. Results are mapped to
 * ReviewItem, and a refresh starts again from page 1 with an emptied map.
 */
package app.reviews

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cache.CacheEntry
import app.model.ReviewItem
import cz.bramenex.switchbuddy.library.api.data.ReviewResultDto
import cz.bramenex.switchbuddy.library.api.data.ReviewsPageDto

class AllReviewsPagingSource(
    private val loader: suspend (Int) -> ReviewsPageDto?,
    private val mapper: (ReviewResultDto) -> ReviewItem,
    private val cache: () -> MutableMap<Int, CacheEntry>
) : PagingSource<Int, ReviewItem>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReviewItem> {
        return try {
            val page = params.key ?: 1
            val limit = 100
            val cached = cache()[page]?.get() as ReviewsPageDto?

            // Int.MIN_VALUE marks an unknown item count
            val dto = cached ?: loader(page)?.also {
                cache()[page] = CacheEntry(it)
            } ?: return LoadResult.Page(emptyList(), null, null,Int.MIN_VALUE,Int.MIN_VALUE)

            val prevKey = if (page > 1) page - 1 else null
            // With 100 per page and a count of 250, page 2 gives 200 < 250, so the next key is 3.
            // Page 3 gives 300 < 250, which is false, so there is no next page.
            val nextKey = if (limit * page < dto.count) page + 1 else null

            val list = dto.results.map(mapper)
            if(params.placeholdersEnabled){
                val diffPrev = prevKey ?: 0
                // Because prevKey is page - 1, or 0 on page 1, this counts the full pages before
                // this one. Page 3 of 250 gives 200 before and 250 - (50 + 200) = 0 after.
                val itemsBefore = (limit * diffPrev)
                val itemsAfter = dto.count - (dto.results.size + itemsBefore)
                LoadResult.Page(list, prevKey, nextKey, itemsBefore, itemsAfter)
            }else{
                LoadResult.Page(list, prevKey, nextKey,Int.MIN_VALUE,Int.MIN_VALUE)
            }


        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }    }

    // Drops the cached pages; no refresh key is kept
    override fun getRefreshKey(state: PagingState<Int, ReviewItem>): Int? {
        cache().clear()
        return null
    }
}
