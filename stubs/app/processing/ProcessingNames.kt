// Bridge: CameraX camera-core processing types under the names TaskRunnable uses:
// DefaultSurfaceProcessor (`DefaultSurfaceProcessor`; its GL executor, renderer, output surfaces, input
// count and handler are reached in app/dispatch2/TaskRunnableMembers.kt), androidx.camera.core.SurfaceOutput,
// SurfaceEdge.SettableSurface (named through its public superclass DeferrableSurface, the class
// being package-private), and `SurfaceReleaseCallback(processor, request, texture, surface)`,
// the processor's own provideSurface result lambda (called by reflection, the lambda being private).
// Stand-in: `OpenGlRenderer` here is an unidentified GL renderer holding a view callback
// (`viewCallback`, TaskRunnable kind 26), not camera-core's OpenGlRenderer; only that member.
package app.processing

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.core.util.Consumer

interface OpenGlRenderer {
    val viewCallback: Any?
}

fun SurfaceReleaseCallback(
    processor: DefaultSurfaceProcessor,
    request: androidx.camera.core.SurfaceRequest,
    texture: SurfaceTexture,
    surface: Surface,
) = Consumer<androidx.camera.core.SurfaceRequest.Result> { result ->
    processor.callLambda("lambda\$onInputSurface\$", request, texture, surface, result)
}

/** Calls the processor's private lambda body whose name starts with [prefix] and takes [args]. */
internal fun Any.callLambda(prefix: String, vararg args: Any?): Any? =
    javaClass.declaredMethods.first { it.name.startsWith(prefix) && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(this, *args)
