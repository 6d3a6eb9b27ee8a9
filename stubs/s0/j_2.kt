// Bridge: the obfuscated LazyGridScope (`s0.j_2`); its items call `n` is in
// stubs/app/ui/lists/LazyContentCalls.kt, the package of its caller.
package s0

typealias j_2 = androidx.compose.foundation.lazy.grid.LazyGridScope
