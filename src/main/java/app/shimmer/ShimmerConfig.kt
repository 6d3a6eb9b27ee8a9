package app.shimmer

import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds

/** The shimmer that placeholders share (compose-shimmer's Shimmer). */
typealias ShimmerConfig = Shimmer

/** Where a shimmer's sweep is measured: across the view. */
object ShimmerArea {
    val VIEW: ShimmerBounds = ShimmerBounds.View
}
