// Bridge: the obfuscated stdlib lazy(mode, initializer) (`app.ui2.P2_2.a`).
package app.ui2

object P2_2 {
    fun <T> a(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
