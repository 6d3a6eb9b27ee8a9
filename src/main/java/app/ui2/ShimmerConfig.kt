/*
 * Exposes app.shimmer's ShimmerConfig under the app.ui2 package.
 */
package app.ui2

typealias ShimmerConfig = app.shimmer.ShimmerConfig
