// Bridge: CameraX's camera instance that ProcessCameraProvider initializes, under its renamed
// name (`core.ProviderCore(context)`); it holds the provider the library's initialization gives.
package core

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider

class ProviderCore(val context: Context) {
    var provider: ProcessCameraProvider? = null
}
