// Bridge: WorkManager's Processor under its renamed name (`P4.e_2`), with the private members the
// stop-work copy (dispatch/DispatchRunnable.kt) reads, reached by reflection: `k` its lock, `f` the
// foreground workers, `h` the runs by id, `b(id)` cleanUpWorkerUnsafe, and statically `l` its log
// tag and `d(id, wrapper, reason)` interrupt. `StartStopToken` is StartStopToken, `WorkerWrapper` WorkerWrapper.
package P4

import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper

class e_2(val processor: Processor) {
    private fun <T> field(name: String): T =
        Processor::class.java.getDeclaredField(name).apply { isAccessible = true }.get(processor) as T

    val k: Any get() = field("mLock")
    val f: Map<String, WorkerWrapper> get() = field("mForegroundWorkMap")
    val h: Map<String, Set<StartStopToken>> get() = field("mWorkRuns")

    fun b(id: String): WorkerWrapper? = Processor::class.java.getDeclaredMethod("cleanUpWorkerUnsafe", String::class.java)
        .apply { isAccessible = true }.invoke(processor, id) as WorkerWrapper?

    companion object {
        val l: String = Processor::class.java.getDeclaredField("TAG").apply { isAccessible = true }.get(null) as String

        fun d(id: String, wrapper: WorkerWrapper?, reason: Int): Boolean = Processor::class.java
            .getDeclaredMethod("interrupt", String::class.java, WorkerWrapper::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(null, id, wrapper, reason) as Boolean
    }
}

