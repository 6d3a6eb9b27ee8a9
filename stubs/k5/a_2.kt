// Bridge: Coil's MemoryCache.Builder (`k5.a_2(context)`); build() is `.a()` in the caller's package.
package k5

typealias a_2 = coil.memory.MemoryCache.Builder
