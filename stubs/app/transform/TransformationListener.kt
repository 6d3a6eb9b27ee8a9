// Bridge: `TransformationListener(processor, 6, request)`, DefaultSurfaceProcessor's transformation
// info listener for an input surface request: the processor's own private lambda body, called by
// reflection.
package app.transform

import androidx.camera.core.SurfaceRequest
import app.processing.callLambda

@Suppress("UNUSED_PARAMETER")
fun TransformationListener(processor: Any, kind: Int, request: SurfaceRequest) =
    SurfaceRequest.TransformationInfoListener { info -> processor.callLambda("lambda\$onInputSurface\$", request, info) }
