// Bridge: the obfuscated resolver of WorkManager's launchOperation (`O4.C_2`, kind 0, a private
// lambda of the library): runs the block traced on the executor, then posts SUCCESS or FAILURE to
// the state and completes the future alike.
package O4

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import androidx.work.Tracer
import java.util.concurrent.Executor

class C_2(
    private val executor: Executor, private val tracer: Tracer, private val label: String,
    private val block: () -> Unit, private val state: MutableLiveData<Any?>, private val kind: Int,
) : CallbackToFutureAdapter.Resolver<Operation.State.SUCCESS> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Operation.State.SUCCESS>): Any {
        executor.execute {
            // Tracer.traced (internal to the library)
            val enabled = tracer.isEnabled()
            if (enabled) tracer.beginSection(label)
            try {
                block()
                state.postValue(Operation.SUCCESS)
                completer.set(Operation.SUCCESS)
            } catch (t: Throwable) {
                state.postValue(Operation.State.FAILURE(t))
                completer.setException(t)
            } finally {
                if (enabled) tracer.endSection()
            }
        }
        return Unit
    }
}
