// Bridge: CallbackToFutureAdapter.getFuture as the camera-provider copy calls it (`createFuture`).
package app.ui2

import androidx.concurrent.futures.CallbackToFutureAdapter

fun <T> createFuture(resolver: (CallbackToFutureAdapter.Completer<T>) -> Any?) = CallbackToFutureAdapter.getFuture(resolver)
