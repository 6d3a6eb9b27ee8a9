// Bridge: the obfuscated Compose AnimatedContentScope (`j0.g_2`).
package j0

typealias g_2 = androidx.compose.animation.AnimatedContentScope
