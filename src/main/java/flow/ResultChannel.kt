package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The answers to a permission request. [close] ends the previous request's round: its answer is dropped. */
class ResultChannel {
    private val answers = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 1)

    val results: Flow<Any?> get() = answers

    fun send(result: Any?) {
        answers.tryEmit(result)
    }

    @Suppress("UNUSED_PARAMETER")
    fun close(cause: Throwable?) = answers.resetReplayCache()
}

/** The answers of [channel] as a flow. */
class ResultSource(channel: ResultChannel) : Flow<Any?> by channel.results

/** A request's result: the answers of [source] ([kind] is the merged operator's case, 2 for a request). */
class PermissionRequestResult(source: Flow<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<Any?> by source
