/*
 * Loads one game's reviews for Paging, 20 per page. Pages are read from and written to the page
 * cache held by the handle's owner, so repeat loads skip the loader. Unlike the all-reviews
 * source, the keys and counts here come from the page number and review total inside the returned
 * DTO.
 */
package app.reviews

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cache.CacheEntry
import app.data.PageCacheHandle
import app.games3.Review
import app.games.DtoToGameMapper
import app.games.FetchReviewsCoroutine
import cz.bramenex.switchbuddy.library.api.data.GameReviewsPageDto

class ReviewsPagingSource(
    private val loader: FetchReviewsCoroutine,
    private val cache: PageCacheHandle
) : PagingSource<Int, Review>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Review> {
        return try {
            val page = params.key ?: 1
            val limit = 20
            val cache = cache.owner.pageCache
            val cached = cache[page]?.get() as GameReviewsPageDto?

            // Int.MIN_VALUE marks an unknown item count
            val dto = cached ?: (loader(page) as GameReviewsPageDto?)?.also {
                cache[page] = CacheEntry(it)
            } ?: return LoadResult.Page(emptyList(), null, null,Int.MIN_VALUE,Int.MIN_VALUE)

            val prevKey = if (dto.page > 1) dto.page - 1 else null
            // For page 2 of a game with 45 reviews, 40 < 45 gives a next key of 3. Page 3 gives 60
            // < 45, which is false, so it is the last page.
            val nextKey = if (dto.page * limit < dto.game.review_count) dto.page + 1 else null

            val list = dto.reviews.map(DtoToGameMapper.reviewMapper) as List<Review>
            if(params.placeholdersEnabled == true){
                val diffPrev = prevKey ?: 0
                val itemsBefore = (limit * diffPrev)
                // Page 2 of 45 reviews gives 20 before and 45 - (20 + 20) = 5 after.
                val itemsAfter = dto.game.review_count - (dto.reviews.size + itemsBefore)
                LoadResult.Page(list, prevKey, nextKey, itemsBefore, itemsAfter)
            }else{
                LoadResult.Page(list, prevKey, nextKey,Int.MIN_VALUE,Int.MIN_VALUE)
            }


        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }    }

    // Drops the cached pages; no refresh key is kept
    override fun getRefreshKey(state: PagingState<Int, Review>): Int? {
        cache.owner.pageCache.clear()
        return null
    }
}
