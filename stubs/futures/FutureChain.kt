// Bridge: CameraX's Futures.transform as the camera-provider copy writes it (`FutureUtils.transform`).
package futures

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

object FutureUtils {
    fun <I, O> transform(input: ListenableFuture<I>, function: (I) -> O, executor: Executor): ListenableFuture<O> =
        Futures.transform(input, function, executor)
}
