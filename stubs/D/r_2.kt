// Bridge: the obfuscated CameraX CameraUnavailableException made from a camera access failure
// (`D.r_2(e)` = CameraUnavailableExceptionHelper.createFrom).
package D

import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat

fun r_2(e: CameraAccessExceptionCompat) = CameraUnavailableExceptionHelper.createFrom(e)
