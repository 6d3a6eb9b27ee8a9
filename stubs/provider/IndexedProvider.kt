// Stand-in: an R8-merged provider class (`provider.IndexedProvider(kind)`) that the ML Kit logger
// factory returns.
package provider

class IndexedProvider(val kind: Int)
