// Bridge: library members TaskRunnable reads under their renamed or private names, as extensions in
// its package. Private and package-private library state is reached by reflection (named after the
// library's own field or method); public members delegate directly.
// media3: EventDispatcher `listener`; ComponentListener `player` (its ExoPlayerImpl; ComponentListener
// and ExoPlayerImpl are private to media3, so they are named by the public interfaces they implement
// and read through their runtime class); ExoPlayerImpl `videoSize`, `listeners`, `setVideoOutput`
// (setVideoOutputInternal); DefaultAnalyticsCollector
// `generateEventTime`, `periodQueueTracker` (`readingPeriod`; the tracker class is package-private),
// `sendEvent`; SphericalGLSurfaceView
// `surfaceTexture`, `surface`, `surfaceListeners`.
// CameraX: ImageProxy `release` (close); ConstantObservable `valueHolder` (its value future; `value` = get()); DeferrableSurface
// `logCounts` (printGlobalDebugCounts), `usedCount` / `totalCount` (its static counters), `lock`,
// `closed`, `useCount`; LiveDataObservable `liveData`; MutableLiveData `g` (observeForever) and `c`
// (getValue); Default/DualSurfaceProcessor `glExecutor`, `glHandler`, `renderer`, `outputSurfaces`,
// `inputSurfaceCount`, `primaryTexture`, `secondaryTexture`; OpenGlRenderer `initialized`,
// `glThread`, `externalTextureId`; DualOpenGlRenderer `primaryTextureId`, `secondaryTextureId`;
// SurfaceRequest `primary` (isPrimary), `setTransformationListener` (setTransformationInfoListener).
// WorkManager: Processor `lock`, `executionListeners`; TimeLimiter `scheduler` (its launcher; on Any,
// TimeLimiter being internal);
// ConstraintTracker `currentState`.
@file:Suppress("UNCHECKED_CAST")
package app.dispatch2

import reflection.privateCall
import reflection.privateField
import reflection.setPrivateField
import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.Surface
import androidx.camera.core.ImageProxy
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.OpenGlRenderer
import androidx.camera.core.processing.concurrent.DualOpenGlRenderer
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.WorkLauncher
import androidx.work.impl.constraints.trackers.ConstraintTracker
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

// media3
val VideoRendererEventListener.EventDispatcher.listener: VideoRendererEventListener
    get() = privateField<Any?>(VideoRendererEventListener.EventDispatcher::class.java, "listener") as VideoRendererEventListener
val VideoRendererEventListener.player: ExoPlayerState get() = ExoPlayerState(privateField<Any?>(javaClass, "this\$0") as ExoPlayer)

/** ExoPlayerImpl's private state, seen through the player (its class is package-private). */
class ExoPlayerState(private val player: ExoPlayer) {
    var videoSize: VideoSize
        get() = player.videoSize
        set(value) = player.setPrivateField(player.javaClass, "videoSize", value)
    val listeners: ListenerSet<Player.Listener> get() = player.privateField<Any?>(player.javaClass, "listeners") as ListenerSet<Player.Listener>
    val analyticsCollector: AnalyticsCollector get() = player.analyticsCollector

    fun setVideoOutput(output: Any?) {
        player.privateCall<Any?>(player.javaClass, "setVideoOutputInternal", Any::class.java to output)
    }
}
fun AnalyticsCollector.generateEventTime(id: MediaSource.MediaPeriodId?): AnalyticsListener.EventTime =
    privateCall<Any?>(DefaultAnalyticsCollector::class.java, "generateEventTime", MediaSource.MediaPeriodId::class.java to id) as AnalyticsListener.EventTime
val AnalyticsCollector.periodQueueTracker: Any get() = privateField<Any?>(DefaultAnalyticsCollector::class.java, "mediaPeriodQueueTracker")!!
internal val Any.readingPeriod: MediaSource.MediaPeriodId? get() = privateCall<Any?>(javaClass, "getReadingMediaPeriod") as MediaSource.MediaPeriodId?
fun AnalyticsCollector.sendEvent(eventTime: AnalyticsListener.EventTime, eventFlag: Int, event: ListenerSet.Event<AnalyticsListener>) {
    privateCall<Any?>(
        DefaultAnalyticsCollector::class.java, "sendEvent",
        AnalyticsListener.EventTime::class.java to eventTime, Int::class.java to eventFlag, ListenerSet.Event::class.java to event,
    )
}
var SphericalGLSurfaceView.surfaceTexture: SurfaceTexture?
    get() = privateField<Any?>(SphericalGLSurfaceView::class.java, "surfaceTexture") as SurfaceTexture?
    set(value) = setPrivateField(SphericalGLSurfaceView::class.java, "surfaceTexture", value)
var SphericalGLSurfaceView.surface: Surface?
    get() = privateField<Any?>(SphericalGLSurfaceView::class.java, "surface") as Surface?
    set(value) = setPrivateField(SphericalGLSurfaceView::class.java, "surface", value)
val SphericalGLSurfaceView.surfaceListeners: CopyOnWriteArrayList<*>
    get() = privateField<Any?>(SphericalGLSurfaceView::class.java, "videoSurfaceListeners") as CopyOnWriteArrayList<*>

// CameraX
fun ImageProxy.release() = close()
val ConstantObservable<*>.valueHolder: Future<*>
    get() = privateField<Any?>(ConstantObservable::class.java, "mValueFuture") as Future<*>
val Future<*>.value: Any? get() = get()
fun DeferrableSurface.logCounts(used: Int, total: Int, message: String) {
    privateCall<Any?>(DeferrableSurface::class.java, "printGlobalDebugCounts", String::class.java to message, Int::class.java to used, Int::class.java to total)
}
val DeferrableSurface.usedCount: AtomicInteger get() = null.privateField<Any?>(DeferrableSurface::class.java, "USED_COUNT") as AtomicInteger
val DeferrableSurface.totalCount: AtomicInteger get() = null.privateField<Any?>(DeferrableSurface::class.java, "TOTAL_COUNT") as AtomicInteger
val DeferrableSurface.lock: Any get() = privateField<Any?>(DeferrableSurface::class.java, "mLock")!!
val DeferrableSurface.closed: Boolean get() = privateField<Any?>(DeferrableSurface::class.java, "mClosed") as Boolean
val DeferrableSurface.useCount: Int get() = privateField<Any?>(DeferrableSurface::class.java, "mUseCount") as Int
val LiveDataObservable<*>.liveData: MutableLiveData<*> get() = privateField<Any?>(LiveDataObservable::class.java, "mLiveData") as MutableLiveData<*>
fun MutableLiveData<Any?>.g(observer: Observer<*>) = observeForever(observer as Observer<Any?>)
fun MutableLiveData<Any?>.c(): Any? = value

val DefaultSurfaceProcessor.glExecutor: Executor get() = privateField<Any?>(DefaultSurfaceProcessor::class.java, "mGlExecutor") as Executor
val DefaultSurfaceProcessor.glHandler: Handler get() = privateField<Any?>(DefaultSurfaceProcessor::class.java, "mGlHandler") as Handler
val DefaultSurfaceProcessor.renderer: OpenGlRenderer get() = privateField<Any?>(DefaultSurfaceProcessor::class.java, "mGlRenderer") as OpenGlRenderer
val DefaultSurfaceProcessor.outputSurfaces: MutableMap<SurfaceOutput, Surface>
    get() = privateField<Any?>(DefaultSurfaceProcessor::class.java, "mOutputSurfaces") as MutableMap<SurfaceOutput, Surface>
var DefaultSurfaceProcessor.inputSurfaceCount: Int
    get() = privateField<Any?>(DefaultSurfaceProcessor::class.java, "mInputSurfaceCount") as Int
    set(value) = setPrivateField(DefaultSurfaceProcessor::class.java, "mInputSurfaceCount", value)

val DualSurfaceProcessor.glExecutor: Executor get() = privateField<Any?>(DualSurfaceProcessor::class.java, "mGlExecutor") as Executor
val DualSurfaceProcessor.glHandler: Handler get() = privateField<Any?>(DualSurfaceProcessor::class.java, "mGlHandler") as Handler
val DualSurfaceProcessor.renderer: DualOpenGlRenderer get() = privateField<Any?>(DualSurfaceProcessor::class.java, "mGlRenderer") as DualOpenGlRenderer
val DualSurfaceProcessor.outputSurfaces: MutableMap<SurfaceOutput, Surface>
    get() = privateField<Any?>(DualSurfaceProcessor::class.java, "mOutputSurfaces") as MutableMap<SurfaceOutput, Surface>
var DualSurfaceProcessor.inputSurfaceCount: Int
    get() = privateField<Any?>(DualSurfaceProcessor::class.java, "mInputSurfaceCount") as Int
    set(value) = setPrivateField(DualSurfaceProcessor::class.java, "mInputSurfaceCount", value)
var DualSurfaceProcessor.primaryTexture: SurfaceTexture?
    get() = privateField<Any?>(DualSurfaceProcessor::class.java, "mPrimarySurfaceTexture") as SurfaceTexture?
    set(value) = setPrivateField(DualSurfaceProcessor::class.java, "mPrimarySurfaceTexture", value)
var DualSurfaceProcessor.secondaryTexture: SurfaceTexture?
    get() = privateField<Any?>(DualSurfaceProcessor::class.java, "mSecondarySurfaceTexture") as SurfaceTexture?
    set(value) = setPrivateField(DualSurfaceProcessor::class.java, "mSecondarySurfaceTexture", value)

val OpenGlRenderer.initialized: AtomicBoolean get() = privateField<Any?>(OpenGlRenderer::class.java, "mInitialized") as AtomicBoolean
val OpenGlRenderer.glThread: Thread? get() = privateField<Any?>(OpenGlRenderer::class.java, "mGlThread") as Thread?
val OpenGlRenderer.externalTextureId: Int get() = privateField<Any?>(OpenGlRenderer::class.java, "mExternalTextureId") as Int
val DualOpenGlRenderer.primaryTextureId: Int get() = privateField<Any?>(DualOpenGlRenderer::class.java, "mPrimaryExternalTextureId") as Int
val DualOpenGlRenderer.secondaryTextureId: Int get() = privateField<Any?>(DualOpenGlRenderer::class.java, "mSecondaryExternalTextureId") as Int

val SurfaceRequest.primary: Boolean get() = isPrimary
fun SurfaceRequest.setTransformationListener(executor: Executor, listener: SurfaceRequest.TransformationInfoListener) =
    setTransformationInfoListener(executor, listener)

// WorkManager
val Processor.lock: Any get() = privateField<Any?>(Processor::class.java, "mLock")!!
val Processor.executionListeners: List<ExecutionListener>
    get() = privateField<Any?>(Processor::class.java, "mOuterListeners") as List<ExecutionListener>
internal val Any.scheduler: WorkLauncher get() = privateField<Any?>(javaClass, "launcher") as WorkLauncher
val ConstraintTracker<*>.currentState: Any? get() = privateField<Any?>(ConstraintTracker::class.java, "currentState")
