// Bridge: Coil's DiskCache.Builder (`e5.a_2()`); directory and build() are `.a` and `.a()` in the
// caller's package.
package e5

typealias a_2 = coil.disk.DiskCache.Builder
