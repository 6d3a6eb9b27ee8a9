// Bridge: media3's AudioRendererEventListener.EventDispatcher (`app.events.EventDispatcher`).
package app.events

typealias EventDispatcher = androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher
