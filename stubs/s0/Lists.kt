// Bridge: Compose foundation lazy-list names (internal to the library): LazyListIntervalContent
// (`s0.j_2`), LazyListState (`s0.x_2`) and the item provider `s0.k_2(state, content, keyIndexMap)`,
// LazyListItemProviderImpl, a class private to the library built by reflection with a fresh item scope
// (rememberLazyListItemProviderLambda hands it the one it remembers); seen as Any, as the provider
// type is invisible outside the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")
package s0

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

typealias j_2 = LazyListIntervalContent
typealias x_2 = LazyListState

fun k_2(state: LazyListState, content: LazyListIntervalContent, keyIndexMap: LazyLayoutKeyIndexMap): Any =
    Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl").getDeclaredConstructor(
        LazyListState::class.java, LazyListIntervalContent::class.java, LazyItemScopeImpl::class.java, LazyLayoutKeyIndexMap::class.java,
    ).apply { isAccessible = true }.newInstance(state, content, LazyItemScopeImpl(), keyIndexMap)
