// Bridge: Compose foundation lazy-grid names (internal to the library): the items call `n`
// of LazyGridIntervalContent, the LazyGridScope a grid's content runs on, is in
// stubs/app/ui/lists/LazyContentCalls.kt, the package of its caller; here is the item provider `s0.k_2(state, content, keyIndexMap)`, LazyGridItemProviderImpl, seen as Any, as
// the provider type is invisible outside the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")
package s0

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

fun k_2(state: LazyGridState, content: LazyGridIntervalContent, keyIndexMap: LazyLayoutKeyIndexMap): Any =
    LazyGridItemProviderImpl(state, content, keyIndexMap)
