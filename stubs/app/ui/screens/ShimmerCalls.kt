// Bridge: the shimmer library's Modifier.shimmer in the form GameDetailScreenKt calls it, with an
// optional Shimmer (none: the library's default shimmer).
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

@Composable
fun Modifier.shimmer(customShimmer: Shimmer?): Modifier = if (customShimmer == null) shimmer() else shimmer(customShimmer)
