// Bridge: media3's audio renderer names as TargetAdapter (MediaCodecAudioRenderer's AudioSinkListener)
// uses them: `MediaCodecAudioRenderer` = MediaCodecAudioRenderer, `ErrorPost(dispatcher, e, 4)` = the
// EventDispatcher's posted audioSinkError runnable (its listener's onAudioSinkError; the listener
// is private, by reflection).
package app.audio

import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer

fun ErrorPost(dispatcher: AudioRendererEventListener.EventDispatcher, e: Exception, kind: Int): Runnable {
    check(kind == 4)
    val listener = AudioRendererEventListener.EventDispatcher::class.java.getDeclaredField("listener")
        .apply { isAccessible = true }.get(dispatcher) as AudioRendererEventListener
    return Runnable { listener.onAudioSinkError(e) }
}
