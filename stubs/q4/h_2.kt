// Bridge: paging-compose's collectAsLazyPagingItems (`q4.h_2.a(flow)`).
package q4

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

object h_2 {
    @Composable
    fun <T : Any> a(flow: Flow<PagingData<T>>): LazyPagingItems<T> = flow.collectAsLazyPagingItems()
}
