/*
 * Resolves one of four qualified executors from a Firebase component container and passes it to
 * A_2.m. The stored index picks the executor: 0 gives Background, 1 Lightweight, 2 Blocking, and
 * any other value UiThread. The companion keeps one shared instance for each index from 0 to 3.
 */
package app.components

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import xe.A_2
import java.util.concurrent.Executor

/** Component factory that supplies a coroutine dispatcher backed by a qualified [Executor]. */
class ExecutorComponent(val index: Int) : a8.e_2 {

    /**
     * The container lookup happens on each call to e, not when the component is constructed.
     * Construction only stores the index. The cast fails if the container returns something that
     * is not an Executor.
     */
    override fun e(container: ComponentContainer): Any =
        when (index) {
            0 ->
                A_2.m(
                    container.e(
                        Qualified(
                            Background::class.java,
                            Executor::class.java
                        )
                    ) as Executor
                )
            1 ->
                A_2.m(
                    container.e(
                        Qualified(
                            Lightweight::class.java,
                            Executor::class.java
                        )
                    ) as Executor
                )
            2 ->
                A_2.m(
                    container.e(
                        Qualified(
                            Blocking::class.java,
                            Executor::class.java
                        )
                    ) as Executor
                )
            else ->
                A_2.m(
                    container.e(
                        Qualified(
                            UiThread::class.java,
                            Executor::class.java
                        )
                    ) as Executor
                )
        }

    /**
     * Index 3 reaches the else branch, so uiExecutor resolves the UiThread executor. An index
     * above 2 or below 0 resolves the same executor.
     */
    companion object {
        val backgroundExecutor = ExecutorComponent(0)
        val lightweightExecutor = ExecutorComponent(1)
        val blockingExecutor = ExecutorComponent(2)
        val uiExecutor = ExecutorComponent(3)
    }
}
