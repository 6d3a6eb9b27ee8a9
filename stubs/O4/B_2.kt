// Bridge: the obfuscated WorkManager OperationImpl (`O4.B_2`, private to the library): an Operation
// of a state LiveData and a result future; `c` = Operation.IN_PROGRESS.
package O4

import androidx.lifecycle.LiveData
import androidx.work.Operation
import com.google.common.util.concurrent.ListenableFuture

@Suppress("UNCHECKED_CAST")
class B_2(private val state: LiveData<*>, private val future: ListenableFuture<Operation.State.SUCCESS>) : Operation {
    override fun getState() = state as LiveData<Operation.State>
    override fun getResult() = future

    companion object {
        @JvmField
        val c: Operation.State = Operation.IN_PROGRESS
    }
}
