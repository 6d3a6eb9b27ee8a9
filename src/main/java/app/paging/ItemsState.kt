package app.paging

import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

/** A paged list as a screen reads it (paging-compose's LazyPagingItems). */
class ItemsState<T : Any>(val paging: LazyPagingItems<T>) {
    fun itemCount(): Int = paging.itemCount

    /** The item at [index], asking for the next page when it is near the end. */
    operator fun get(index: Int): T? = paging[index]

    /** The items loaded so far; reading them asks for the page after them. */
    val items: List<T> get() = (0 until paging.itemCount).mapNotNull { paging[it] }

    val isLoading: Boolean get() = paging.loadState.refresh is LoadState.Loading

    val isError: Boolean get() = paging.loadState.refresh is LoadState.Error
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsItemsState(): ItemsState<T> = ItemsState(collectAsLazyPagingItems())
