package app.ui.effect

import androidx.compose.runtime.Composable
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

/** The shimmer that loading placeholders share, sweeping [bounds]. */
@Composable
fun rememberPlaceholder(bounds: ShimmerBounds): Shimmer = rememberShimmer(shimmerBounds = bounds)
