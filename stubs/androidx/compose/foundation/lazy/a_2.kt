// Bridge: the obfuscated Compose LazyItemScope (`androidx.compose.foundation.lazy.a_2`).
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
