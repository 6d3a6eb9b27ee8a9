// Bridge: ContinuationImpl.intercepted() (a member of a class internal to the stdlib) as called from
// app.ui2 on a ContinuationImpl (a Continuation<Any?>); the stdlib's public intercepted() calls it.
package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted as interceptedByStdlib

fun Continuation<Any?>.intercepted(): Continuation<Any?> = interceptedByStdlib()
