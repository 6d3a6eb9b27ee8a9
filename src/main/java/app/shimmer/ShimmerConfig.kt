package app.shimmer

/** The shimmer that loading placeholders share (compose-shimmer's Shimmer). */
typealias ShimmerConfig = com.valentinilk.shimmer.Shimmer
