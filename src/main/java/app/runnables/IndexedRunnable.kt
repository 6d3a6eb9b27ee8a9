package app.runnables

import app.dispatch2.SerialExecutor

/**
 * Merged task wrapper (payload1, kind, payload2). Only kind 6 is built, by SerialExecutor's
 * ExecutorService copy: it runs the queued command, then lets the serial executor start the next one.
 */
class IndexedRunnable(
    @JvmField val payload1: Any?,
    @JvmField val kind: Int,
    @JvmField val payload2: Any?,
) : Runnable {

    override fun run() {
        val se = payload1 as SerialExecutor
        // As in TaskRunnable kind 0, the executor moves on even if the command throws.
        try {
            (payload2 as Runnable).run()
        } finally {
            se.runNextTask()
        }
    }
}
