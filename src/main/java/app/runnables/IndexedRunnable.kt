package app.runnables

import app.dispatch2.TaskRunnable

/**
 * Merged task wrapper (serial executor, kind, command). Only kind 6 is built, by SerialExecutor's
 * ExecutorService copy: its body is TaskRunnable kind 0 (run the command, then let the serial
 * executor start the next one).
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun IndexedRunnable(executor: Any?, kind: Int, command: Any?): Runnable = TaskRunnable(command, 0, executor)
