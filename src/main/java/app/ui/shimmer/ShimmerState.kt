/*
 * Provides the shimmer library's state and modifier under the names the app uses. Each one is a
 * plain alias or a direct delegate to rememberShimmer or Modifier.shimmer.
 */
package app.ui.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

typealias ShimmerArea = app.ui.lists.ShimmerArea

typealias ShimmerState = Shimmer

@Composable
fun rememberShimmerState(area: ShimmerBounds): Shimmer = rememberShimmer(area)

/**
 * Same as rememberShimmerState: both call rememberShimmer with the given area.
 */
@Composable
fun rememberShimmerConfig(area: ShimmerBounds): Shimmer = rememberShimmer(area)

/** Sweeps [state]'s shimmer over this placeholder. */
@Composable
fun Modifier.shimmerEffect(state: Shimmer): Modifier = shimmer(state)
