// Bridge: the stdlib's anonymous continuations of IntrinsicsJvm under the names the coroutine
// helpers use (`coroutines.*`). The receiver ones are what createCoroutineUnintercepted builds for
// a block that is not a compiled suspend lambda; the wrapped ones are the stdlib's private
// createSimpleCoroutineForSuspendFunction (a RestrictedContinuationImpl for an empty context, a
// ContinuationImpl otherwise), reached by reflection; their type is internal to the stdlib, so the
// caller's expected type is taken.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

fun <R, T> RestrictedReceiverContinuation(completion: Continuation<T>, receiver: R, block: suspend R.() -> T): Continuation<Unit> =
    block.createCoroutineUnintercepted(receiver, completion)

fun <R, T> ReceiverContinuation(completion: Continuation<T>, context: CoroutineContext, block: suspend R.() -> T, receiver: R): Continuation<Unit> =
    block.createCoroutineUnintercepted(receiver, completion)

fun <C> RestrictedWrappedContinuation(completion: Continuation<*>): C = wrap(completion)

fun <C> WrappedContinuation(completion: Continuation<*>, context: CoroutineContext): C = wrap(completion)

private val createSimpleCoroutine = Class.forName("kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt")
    .getDeclaredMethod("createSimpleCoroutineForSuspendFunction\$IntrinsicsKt__IntrinsicsJvmKt", Continuation::class.java)
    .apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
private fun <C> wrap(completion: Continuation<*>): C = createSimpleCoroutine.invoke(null, completion) as C
