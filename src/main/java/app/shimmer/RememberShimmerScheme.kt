package app.shimmer

import androidx.compose.runtime.Composable
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

/** A shimmer swept across [style], remembered for the placeholders of one screen. */
@Composable
fun rememberShimmerScheme(style: ShimmerBounds): Shimmer = rememberShimmer(style)
