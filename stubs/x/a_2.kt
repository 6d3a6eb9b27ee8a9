// Bridge: the obfuscated CameraX camera2 CameraAccessExceptionCompat (`x.a_2`).
package x

typealias a_2 = androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
