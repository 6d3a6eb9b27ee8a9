// Bridge: media3's SphericalGLSurfaceView under the name TaskRunnable uses.
package app.surfaceview

typealias TextureSurfaceView = androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
