// Bridge: CameraX's future names as the camera-provider copy writes them: `FutureChain` (the
// provider's ListenableFuture) and `FutureUtils.transform` (CameraX's Futures.transform).
package futures

import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

typealias FutureChain = ListenableFuture<ProcessCameraProvider>

object FutureUtils {
    fun <I, O> transform(input: ListenableFuture<I>, function: (I) -> O, executor: Executor): ListenableFuture<O> =
        Futures.transform(input, function, executor)
}
