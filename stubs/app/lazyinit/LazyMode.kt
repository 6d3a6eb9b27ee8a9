// Bridge: the stdlib's lazy as the lazy factory uses it (`app.lazyinit`): SynchronizedLazy = the
// lazy of lazy(SYNCHRONIZED, initializer). The stdlib's own classes for them are internal.
package app.lazyinit

class SynchronizedLazy(initializer: () -> Any?) : Lazy<Any?> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
