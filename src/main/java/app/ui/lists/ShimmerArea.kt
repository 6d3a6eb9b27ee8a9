package app.ui.lists

import com.valentinilk.shimmer.ShimmerBounds

/** Where a shimmer's sweep is measured: across the view or the window. */
object ShimmerArea {
    val View: ShimmerBounds = ShimmerBounds.View
    val Window: ShimmerBounds = ShimmerBounds.Window
}

/** The shimmer that placeholders share. */
typealias ShimmerConfig = com.valentinilk.shimmer.Shimmer
