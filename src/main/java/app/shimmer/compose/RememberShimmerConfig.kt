package app.shimmer.compose

import androidx.compose.runtime.Composable
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

/** A shimmer swept across [area], remembered for the placeholders of one screen. */
@Composable
fun rememberShimmerConfig(area: ShimmerBounds): Shimmer = rememberShimmer(area)
