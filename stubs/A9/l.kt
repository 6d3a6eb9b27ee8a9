// Bridge: the shimmer theme's defaults (`A9.l.a` = defaultShimmerTheme, `A9.l.b` = LocalShimmerTheme).
package A9

import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme

object l {
    val a get() = defaultShimmerTheme
    val b get() = LocalShimmerTheme
}
