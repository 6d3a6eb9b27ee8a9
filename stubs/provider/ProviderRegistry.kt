// Bridge: CameraX's ProcessCameraProvider's shared instance state under its renamed name
// (`provider.ProviderRegistry`: the instance, its lock and initialization future; `initialize`
// starts the camera initialization and completes with the core, `attach` gives the provider).
// The library keeps these private, so the initialization is the library's own getInstance.
package provider

import android.content.Context
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import core.ProviderCore

class ProviderRegistry {
    val lock = Any()
    var initFuture: ListenableFuture<ProviderCore>? = null

    fun initialize(core: ProviderCore, completer: CallbackToFutureAdapter.Completer<ProviderCore>): Any {
        val callback = object : FutureCallback<ProcessCameraProvider> {
            override fun onSuccess(result: ProcessCameraProvider?) {
                core.provider = result
                completer.set(core)
            }

            override fun onFailure(t: Throwable) {
                completer.setException(t)
            }
        }
        Futures.addCallback(ProcessCameraProvider.getInstance(core.context), callback, CameraXExecutors.directExecutor())
        return "ProcessCameraProvider-initializeCameraX"
    }

    fun attach(core: ProviderCore, context: Context): ProcessCameraProvider = core.provider!!

    companion object {
        val instance = ProviderRegistry()
    }
}
