// Bridge: the obfuscated paged-list state of paging-compose (`q4.c_2`), i.e. LazyPagingItems.
package q4

import androidx.paging.compose.LazyPagingItems

typealias c_2 = LazyPagingItems<*>
