// Bridge: the obfuscated CallbackToFutureAdapter.getFuture (`app.ui2.F3_2.a`).
package app.ui2

import androidx.concurrent.futures.CallbackToFutureAdapter

object F3_2 {
    fun <T> a(resolver: CallbackToFutureAdapter.Resolver<T>) = CallbackToFutureAdapter.getFuture(resolver)
}
