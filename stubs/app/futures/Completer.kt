// Bridge: concurrent-futures' CallbackToFutureAdapter.Completer under the name TaskRunnable uses.
package app.futures

typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
