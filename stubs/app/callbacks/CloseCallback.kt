// Bridge: `CloseCallback(processor, 1 | 2, output)`, the surface processors' output close lambda
// (DefaultSurfaceProcessor for 1, DualSurfaceProcessor for 2): the processor's own private lambda
// body, called by reflection.
package app.callbacks

import androidx.camera.core.SurfaceOutput
import androidx.core.util.Consumer
import app.processing.callLambda

@Suppress("UNUSED_PARAMETER")
fun CloseCallback(processor: Any, kind: Int, output: SurfaceOutput) =
    Consumer<SurfaceOutput.Event> { event -> processor.callLambda("lambda\$onOutputSurface\$", output, event) }
