// Bridge: media3's VideoRendererEventListener.EventDispatcher under the name TaskRunnable uses.
package app.video

typealias VideoEventDispatcher = androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher
