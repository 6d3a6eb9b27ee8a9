package app.ui.placeholder

import com.valentinilk.shimmer.ShimmerBounds

/** The area a loading placeholder's shimmer sweeps: by default, each placeholder's own bounds. */
object PlaceholderBounds {
    val Default: ShimmerBounds = ShimmerBounds.View
}
