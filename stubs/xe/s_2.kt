// Stand-in: kotlinx.coroutines' internal CompletedExceptionally (`xe.s_2`), with `a` = cause.
// `Job.W` turns it into the library's own class and back.
package xe

import kotlinx.coroutines.Job

class s_2(@JvmField val a: Throwable, @JvmField val handled: Boolean = false)
