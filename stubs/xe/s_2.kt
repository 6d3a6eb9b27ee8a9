// Stand-in: kotlinx.coroutines' internal CompletedExceptionally (`xe.s_2`), with `a` = cause.
// `Ce.r_2.W` turns it into the library's own class and back.
package xe

class s_2(@JvmField val a: Throwable, @JvmField val handled: Boolean = false)
