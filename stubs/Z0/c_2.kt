// Bridge: Compose UI's cache-draw node (`Z0.c_2`, seen through its public interface CacheDrawModifierNode,
// as the implementing class is private to the library; its block `F0` is in
// stubs/dispatch/DispatchCalls.kt) and CacheDrawScope (`Z0.d_2`).
package Z0

typealias c_2 = androidx.compose.ui.draw.CacheDrawModifierNode
typealias d_2 = androidx.compose.ui.draw.CacheDrawScope
