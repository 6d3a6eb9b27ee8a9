/*
 * Returns a future of the camera provider, sharing one initialization future across all callers.
 * The future is created under the registry lock the first time. Every call then maps the
 * initialized core through attach with its own context.
 */
package app.ui2

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import app.ui.screens.directExecutor
import com.google.common.util.concurrent.ListenableFuture
import core.ProviderCore
import futures.FutureUtils
import provider.ProviderRegistry

fun getDataStore(context: Context): ListenableFuture<ProcessCameraProvider> {
    val registry = ProviderRegistry.instance
    // The initialization future is created once and shared by later callers
    val initFuture = synchronized(registry.lock) {
        var future = registry.initFuture
        if (future == null) {
            // Only the first caller's context builds the core; later callers' contexts reach only
            // attach.
            val core = ProviderCore(context)
            future = createFuture { completer -> registry.initialize(core, completer) }
            registry.initFuture = future
        }
        future
    }
    val attachContext = { core: ProviderCore -> ProviderRegistry.instance.attach(core, context) }
    val mapResult = { core: ProviderCore -> attachContext(core) }
    return FutureUtils.transform(initFuture, { core -> mapResult(core) }, directExecutor())
}
