// Bridge: the obfuscated CameraX camera2 calls of CameraCapabilityChecks: `b(id)` =
// CameraManagerCompat.getCameraCharacteristicsCompat, `a(key)` = CameraCharacteristicsCompat.get.
package app.ui.screens

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat

fun CameraManagerCompat.b(cameraId: String): CameraCharacteristicsCompat = getCameraCharacteristicsCompat(cameraId)

fun <T> CameraCharacteristicsCompat.a(key: CameraCharacteristics.Key<T>): T? = get(key)
