// Bridge: the obfuscated CameraX camera2 CameraManagerCompat (`x.p_2`).
package x

typealias p_2 = androidx.camera.camera2.internal.compat.CameraManagerCompat
