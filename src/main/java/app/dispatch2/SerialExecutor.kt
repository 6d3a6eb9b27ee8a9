/*
 * Runs submitted commands one at a time, in submission order, on a delegate executor. In mode 3 it
 * instead forwards each command directly and turns a rejected submission into cancellation or
 * failure. In modes 0 to 2, execute() wraps each command, queues it under lock and starts it only
 * when nothing is active. The mode 0 wrapper calls runNextTask() when it finishes, which polls the
 * next entry into active and hands it to the delegate.
 */
package app.dispatch2

import app.executor.WrappedExecutor
import app.queued.IndexedTask
import app.runnables.IndexedRunnable

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * Modes 0 to 2 queue tasks and run them one at a time on the delegate. Mode 3 passes each task
 * straight to the delegate and reports failures. In mode 3, queue holds a CancellationToken,
 * active a CancellationTokenSource and lock a TaskCompletionSource.
 */
class SerialExecutor private constructor(
    @JvmField val mode: Int,
    @JvmField val delegate: Executor,
    @JvmField val queue: Any,
    @JvmField var active: Any?,
    @JvmField val lock: Any,
) : Executor {

    /**
     * Each queued-mode constructor gives the instance its own deque and lock object, so separate
     * instances never share ordering or locking.
     */
    constructor(delegate: Executor) : this(0, delegate, ArrayDeque<Any?>(), null, Any())
    constructor(delegate: ExecutorService) : this(1, delegate, ArrayDeque<Any?>(), null, Any())
    constructor(delegate: WrappedExecutor) : this(2, delegate, ArrayDeque<Any?>(), null, Any())

    constructor(
        delegate: Executor,
        cancellation: CancellationToken,
        cancelAction: CancellationTokenSource,
        completion: TaskCompletionSource<Any?>,
    ) : this(3, delegate, cancellation, cancelAction, completion)

    /**
     * Overwrites active with the next queued entry, or with null when the deque is empty; that
     * null is what lets the next execute() restart the chain. execute() never routes mode 3 here.
     */
    fun runNextTask() {
        when (mode) {
            0 -> synchronized(lock) {
                active = (queue as ArrayDeque<Runnable>).poll()
                (active as Runnable?)?.let { delegate.execute(it) }
            }
            1 -> synchronized(lock) {
                active = (queue as ArrayDeque<Runnable>).poll()
                (active as Runnable?)?.let { (delegate as ExecutorService).execute(it) }
            }
            else -> synchronized(lock) {
                active = (queue as ArrayDeque<Runnable>).poll()
                (active as Runnable?)?.let { (delegate as WrappedExecutor).execute(it) }
            }
        }
    }

    override fun execute(runnable: Runnable) {
        when (mode) {
            0 -> synchronized(lock) {
                (queue as ArrayDeque<Any?>).offer(TaskRunnable(runnable, 0, this))
                // Worked case: A arrives while idle and starts at once. B arrives while A runs,
                // active is non-null, so B waits until A's wrapper finishes and calls
                // runNextTask(). The nested synchronized on the same lock works because JVM
                // monitors are reentrant.
                if (active == null) runNextTask()
            }
            1 -> synchronized(lock) {
                (queue as ArrayDeque<Any?>).add(IndexedRunnable(this, 6, runnable))
                if (active == null) runNextTask()
            }
            2 -> synchronized(lock) {
                (queue as ArrayDeque<Any?>).add(IndexedTask(this, 26, runnable))
                if (active == null) runNextTask()
            }
            else -> {
                try {
                    delegate.execute(runnable)
                } catch (e: RuntimeException) {
                    val c = queue as CancellationToken
                    val n = c.task as CancellationToken
                    // A RuntimeException from the delegate cancels the source when the token's
                    // task reports canceled and otherwise fails the completion source; in both
                    // cases it is rethrown so the caller still sees the rejection.
                    if (n.isCanceled()) {
                        (active as CancellationTokenSource).cancel()
                    } else {
                        (lock as TaskCompletionSource<Any?>).setException(e)
                    }
                    throw e
                }
            }
        }
    }
}
