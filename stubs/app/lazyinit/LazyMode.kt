// Bridge: the stdlib's lazy kinds under the names the lazy factory uses (`app.lazyinit`):
// LazyMode = LazyThreadSafetyMode, LazyValue = Lazy, SynchronizedLazy = the lazy of
// lazy(SYNCHRONIZED, initializer). The stdlib's own classes for them are internal.
package app.lazyinit

typealias LazyMode = LazyThreadSafetyMode

typealias LazyValue = Lazy<Any?>

class SynchronizedLazy(initializer: () -> Any?) : Lazy<Any?> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
