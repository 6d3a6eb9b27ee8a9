// Bridge: the executor types the serial executor and TaskRunnable kind 23 hand work to (unidentified
// library names): `Executor` is a plain Executor; `WrappedExecutor` is the delegate type of
// SerialExecutor's third copy, an Executor of its own kind (a distinct type, so the three
// constructors stay apart).
package app.executor

import java.util.concurrent.Executor

interface WrappedExecutor : Executor
