// Bridge: the obfuscated Compose SemanticsConfiguration (`B1.j_2`, the receiver of a semantics block; its
// merging `X` and clearing `Y` flags are in stubs/dispatch/DispatchCalls.kt, its set `d(key, value)` in
// stubs/app/ui/lists/LazyContentCalls.kt).
package B1

typealias j_2 = androidx.compose.ui.semantics.SemanticsConfiguration
