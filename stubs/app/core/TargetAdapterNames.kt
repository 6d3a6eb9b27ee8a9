// Bridge and stand-ins: the names app/core/TargetAdapter.kt reads in its own package.
// `audioListener` and `handler` are media3's private MediaCodecAudioRenderer.eventDispatcher and
// EventDispatcher.handler (by reflection); kotlinx.coroutines'
// AbortFlowException, internal to the library, is taken as its public supertype
// CancellationException, whose `owner` is the abort's owner (null for any other cancellation). `CoroutineOwner` and
// `RunBlock(adapter, code, owner, completion)`, the scoped block runCoroutine runs until an abort
// owned by the adapter, are an unidentified library's: stand-ins with only what is called (the
// block runs nothing).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import android.os.Handler
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

val MediaCodecAudioRenderer.audioListener: AudioRendererEventListener.EventDispatcher
    get() = MediaCodecAudioRenderer::class.java.getDeclaredField("eventDispatcher")
        .apply { isAccessible = true }.get(this) as AudioRendererEventListener.EventDispatcher

val AudioRendererEventListener.EventDispatcher.handler: Handler?
    get() = AudioRendererEventListener.EventDispatcher::class.java.getDeclaredField("handler")
        .apply { isAccessible = true }.get(this) as Handler?

val java.util.concurrent.CancellationException.owner: Any?
    get() = (this as? kotlinx.coroutines.flow.internal.AbortFlowException)?.owner

interface CoroutineOwner

@Suppress("UNUSED_PARAMETER")
fun RunBlock(adapter: TargetAdapter, code: Int, owner: CoroutineOwner, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {}
