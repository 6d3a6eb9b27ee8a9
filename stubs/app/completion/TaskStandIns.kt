// Stand-in: play-services-tasks' TaskCompletionSource and Task under the names SerialExecutor (mode 3,
// ML Kit's executor wrapper) uses. play-services-tasks is not on the classpath; with it these become
// typealiases. `setException` fails the task, `isCanceled()` is the token's cancellation flag.
package app.completion

class PendingTask {
    @Volatile var canceled = false
    @Volatile var exception: Exception? = null

    fun isCanceled(): Boolean = canceled
}

class CompletionSource(@JvmField val task: PendingTask = PendingTask()) {
    fun setException(e: Exception) { task.exception = e }
}
