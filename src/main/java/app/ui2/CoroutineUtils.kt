/*
 * Starts suspend lambdas that take a receiver, using Kotlin coroutine internals, which is why
 * invisible-member errors are suppressed. createCoroutineUnintercepted builds a Unit continuation
 * without running or dispatching it. intercepted then hands back the interceptor's version when
 * one applies. invokeWithWrappedContinuation instead runs the block at once. Both builders pick
 * the restricted classes only when the completion context is exactly EmptyCoroutineContext,
 * compared by identity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import coroutines.ReceiverContinuation
import coroutines.RestrictedReceiverContinuation
import coroutines.RestrictedWrappedContinuation
import coroutines.WrappedContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    val continuation: Continuation<Unit>
    if (this is BaseContinuationImpl) {
        // A compiled lambda makes a fresh continuation bound to this receiver and completion, so
        // the same lambda can be started many times.
        continuation = create(receiver, completion)
    } else {
        // Blocks that are not compiled to a continuation class get wrapped
        val context = completion.context
        continuation = if (context === EmptyCoroutineContext) {
            RestrictedReceiverContinuation(completion, receiver, this)
        } else {
            ReceiverContinuation(completion, context, this, receiver)
        }
    }
    return continuation
}

fun <T> Continuation<T>.intercepted(): Continuation<T> {
    // Only ContinuationImpl can be intercepted; any other continuation is returned as it is.
    val impl = this as? ContinuationImpl
    @Suppress("UNCHECKED_CAST")
    return (impl?.intercepted() ?: this) as Continuation<T>
}

fun <R, T> (suspend R.() -> T).invokeWithWrappedContinuation(
    receiver: R,
    completion: Continuation<T>
): Any? {
    val context = completion.context
    val continuation: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
        RestrictedWrappedContinuation(completion)
    } else {
        WrappedContinuation(completion, context)
    }
    @Suppress("UNCHECKED_CAST")
    return (this as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, continuation)
}
