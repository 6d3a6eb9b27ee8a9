package app.placeholder

import com.valentinilk.shimmer.ShimmerBounds

/** Where a screen's shimmer sweeps: Default across the view. */
object ShimmerStyle {
    val Default: ShimmerBounds = ShimmerBounds.View
}
