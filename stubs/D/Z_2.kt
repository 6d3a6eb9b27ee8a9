// Bridge: the obfuscated CameraX InitializationException (`D.Z_2`).
package D

typealias Z_2 = androidx.camera.core.InitializationException
