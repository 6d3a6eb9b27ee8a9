// Bridge: kotlinx.coroutines' internal JobSupport state helpers (`xe.A_2`), reached by reflection
// (they are internal to the library): `e` = COMPLETING_WAITING_CHILDREN, `E(state)` = unboxState;
// and `m(executor)` = Executor.asCoroutineDispatcher.
package xe

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object A_2 {
    private val jobSupportKt = Class.forName("kotlinx.coroutines.JobSupportKt")
    private val completedExceptionally = Class.forName("kotlinx.coroutines.CompletedExceptionally")
    private val unboxState = jobSupportKt.getMethod("unboxState", Any::class.java)

    @JvmField
    val e: Any = jobSupportKt.getField("COMPLETING_WAITING_CHILDREN").get(null)

    @JvmStatic
    fun m(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    @JvmStatic
    fun E(state: Any?): Any? = unboxState.invoke(null, state)

    /** The library's CompletedExceptionally for the stand-in, any other value as it is. */
    fun toLibrary(value: Any?): Any? =
        if (value is s_2) completedExceptionally.getConstructor(Throwable::class.java, Boolean::class.javaPrimitiveType)
            .newInstance(value.a, value.handled) else value

    /** The stand-in for the library's CompletedExceptionally, any other value as it is. */
    fun fromLibrary(value: Any?): Any? =
        if (value != null && completedExceptionally.isInstance(value))
            s_2(completedExceptionally.getField("cause").get(value) as Throwable) else value
}
