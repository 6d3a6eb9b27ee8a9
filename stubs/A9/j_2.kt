// Bridge: the obfuscated shimmer theme class (`A9.j_2`) = com.valentinilk.shimmer.ShimmerTheme.
package A9

typealias j_2 = com.valentinilk.shimmer.ShimmerTheme
