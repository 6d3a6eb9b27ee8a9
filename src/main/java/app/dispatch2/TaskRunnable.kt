/*
 * Holds two untyped payloads and a kind number; run() casts the payloads to the types that kind
 * expects and performs one action with them. The actions cover serial-queue chaining, media player
 * video and decoder events, spherical view surface swaps, camera surface creation and
 * registration, observable delivery, WorkManager listener and cancellation calls, preference setup
 * and trace logging. Nothing checks payload types at construction, so a mismatch between kind and
 * payloads shows up as a ClassCastException only when run() executes. Any kind outside 0 to 28
 * falls into the work-cancellation branch.
 */
package app.dispatch2

import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.work.impl.Processor
import androidx.work.impl.WorkLauncher
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import app.callbacks.CloseCallback

import app.camera.SurfaceOutputEvent

import app.cameraimpl.EventCallback
import app.cameraimpl.MutableStateObservable
import app.cameraimpl.ObserverAdapter
import app.cameraimpl.StateObservable


import app.dualprocessing.DualSurfaceReleaseCallback

import app.events.EventAction




import app.glutil.GlChecks


import app.metrics.ProcessState
import app.metrics.TraceMetric
import app.metrics.TraceMetricBuilder

import app.perfsession.SessionUpdater

import app.player.VideoSizeChangedEvent

import app.prefs.PreferencesCache

import app.preview.PreviewController
import app.preview.StreamObserver
import app.preview.SurfaceHolderCallback

import app.processing.OpenGlRenderer
import app.processing.SurfaceReleaseCallback


import app.session.CallbackSource





import app.transform.TransformationListener

import app.translation.TranslationHelper


import app.ui2.WorkCancelUtils




import android.content.Context
import android.graphics.SurfaceTexture
import android.util.LongSparseArray
import android.view.Surface


import com.google.firebase.perf.metrics.AppStartTrace

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The type and meaning of payload1 and payload2 depend wholly on kind, so callers must pair each
 * kind with the objects its branch casts to.
 */
class TaskRunnable(
    @JvmField val payload1: Any?,
    @JvmField val kind: Int,
    @JvmField val payload2: Any?,
) : Runnable {

    /**
     * Builds kind 23 with the arguments swapped into payload1 = runnable and payload2 = executor,
     * matching what that branch casts.
     */
    constructor(executor: Executor, runnable: Runnable) : this(runnable, 23, executor)

    override fun run() {
        when (kind) {
            0 -> { // Runs a queued command, then lets the serial executor start the next one
                val command = payload1 as Runnable
                val serialExecutor = payload2 as SerialExecutor
                try {
                    command.run()
                } finally {
                    // Placed in finally so the next queued command starts even when this one
                    // throws; otherwise the SerialExecutor's active slot would stay set and its
                    // queue would stall.
                    serialExecutor.runNextTask()
                }
            }
            1 -> {
                val dispatcher = payload1 as VideoRendererEventListener.EventDispatcher
                val player = dispatcher.listener.player
                val videoSize = payload2 as androidx.media3.common.VideoSize
                // The size is stored on the player before event 25 is sent, so listeners that read
                // the player during the event see the new size.
                player.videoSize = videoSize
                player.listeners.sendEvent(25, VideoSizeChangedEvent(videoSize))
            }
            2 -> {
                val dispatcher = payload1 as VideoRendererEventListener.EventDispatcher
                val counters = payload2 as DecoderCounters
                // Synchronizes on the counters before reporting them
                synchronized(counters) {}
                val listener = dispatcher.listener
                val collector = listener.player.analyticsCollector
                // The event time is generated for the reading period of the player's period queue
                // tracker.
                val eventTime = collector.generateEventTime(collector.periodQueueTracker.readingPeriod as MediaSource.MediaPeriodId)
                // Reported under event id 1020, with the counters wrapped in an EventAction of
                // kind 18.
                collector.sendEvent(eventTime, 1020, EventAction(eventTime, counters, 18))
            }
            3 -> { // Swaps in the new surface texture and releases the old one
                val owner = payload1 as SphericalGLSurfaceView
                val oldTexture = owner.surfaceTexture
                val oldSurface = owner.surface
                val newTexture = payload2 as SurfaceTexture
                // The new Surface is created before any field changes, so the owner never holds
                // the new texture without a matching surface.
                val newSurface = Surface(newTexture)
                owner.surfaceTexture = newTexture
                owner.surface = newSurface
                // Every registered listener's player is switched to the new surface before the old
                // objects are released below.
                for (listener in owner.surfaceListeners as CopyOnWriteArrayList<VideoRendererEventListener>) {
                    listener.player.setVideoOutput(newSurface)
                }
                // Either old object may be null, which the safe calls skip.
                oldTexture?.release()
                oldSurface?.release()
            }
            4 -> {
                val source = payload1 as CallbackSource
                (payload2 as EventCallback).dispatch(source)
            }
            // The first proxy is always released; the second is released only when present.
            5 -> (payload1 as ImageProxy).release().let { (payload2 as ImageProxy?)?.release() }
            6 -> {
                val useCase = payload1 as androidx.camera.core.UseCase
                (payload2 as EventCallback).dispatch(useCase)
            }
            7 -> (payload1 as Preview.SurfaceProvider).onSurfaceRequested(payload2 as androidx.camera.core.SurfaceRequest)
            // Only InterruptedException and ExecutionException become onError calls, and each
            // returns without delivering data; any other exception propagates out of run().
            8 -> {
                try {
                    (payload2 as Observable.Observer<Any?>).onNewData((payload1 as ConstantObservable<*>).valueHolder.value)
                } catch (e: InterruptedException) {
                    (payload2 as Observable.Observer<Any?>).onError(e)
                    return
                } catch (e: ExecutionException) {
                    (payload2 as Observable.Observer<Any?>).onError(e)
                    return
                }
            }
            9 -> { // Waits for termination; on failure logs the creation stack trace and fails
                val ds = payload1 as androidx.camera.core.impl.DeferrableSurface
                val stackTraceString = payload2 as String
                try {
                    // Blocks the running thread until the termination future completes; the used
                    // count drops by one only after a normal completion.
                    ds.terminationFuture.get()
                    ds.logCounts(ds.usedCount.decrementAndGet(), ds.totalCount.get(), "Surface terminated")
                } catch (e: Exception) {
                    androidx.camera.core.Logger.d("DeferrableSurface", "Unexpected surface termination for $ds\nStack Trace:\n$stackTraceString")
                    // closed and useCount are read under the surface's lock for the message, and
                    // the original exception is kept as the cause.
                    synchronized(ds.lock) {
                        throw IllegalArgumentException(
                            java.lang.String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                ds, ds.closed, ds.useCount,
                            ),
                            e,
                        )
                    }
                }
            }
            10 -> ((payload1 as LiveDataObservable<*>).liveData as MutableLiveData<Any?>).g(payload2 as ObserverAdapter)
            11 -> {
                val result = ((payload1 as LiveDataObservable<*>).liveData as MutableLiveData<Any?>).c() as LiveDataObservable.Result<*>?
                val completer = payload2 as CallbackToFutureAdapter.Completer<Any?>
                // A null result fails the future with IllegalStateException; otherwise the future
                // completes with the result's value, which may itself be null.
                if (result == null) {
                    completer.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.set(result.value)
                }
            }
            12 -> { // Forwards the value only while the adapter is active
                val wrapper = payload1 as ObserverAdapter
                // The active flag is checked on the delivering thread, so a value that arrives
                // after the adapter is deactivated is dropped.
                if (wrapper.active.get()) {
                    val result = payload2 as LiveDataObservable.Result<*>
                    val value = result.value
                    wrapper.observer.onNewData(value)
                }
            }
            13 -> { // Opens the preferences once a context is available
                val mgr = payload1 as PreferencesCache
                val context = payload2 as Context?
                if (mgr.sharedPreferences == null && context != null) {
                    // Mode 0 is Context.MODE_PRIVATE; once set, later runs leave the cached
                    // preferences unchanged, and a null context leaves the field null.
                    mgr.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            14 -> { // Logs the built trace metric
                val trace = payload1 as AppStartTrace
                val metric = (payload2 as TraceMetricBuilder).build() as TraceMetric
                trace.X.c(metric, ProcessState.FOREGROUND_BACKGROUND)
            }
            15 -> { // Registers the output's surface with the renderer
                val adapter = payload1 as DefaultSurfaceProcessor
                val executor = adapter.glExecutor
                val output = payload2 as androidx.camera.core.SurfaceOutput
                // The surface is obtained with a CloseCallback of kind 1 that runs on the GL
                // executor.
                val surface = output.getSurface(
                    executor,
                    CloseCallback(adapter, 1, output),
                )
                adapter.renderer.registerOutputSurface(surface)
                // The output-to-surface mapping is kept on the processor after the surface is
                // registered with the renderer.
                adapter.outputSurfaces.put(output, surface)
            }
            16 -> { // Creates the input surface for the request
                val node = payload1 as DefaultSurfaceProcessor
                // The count rises before the checks, so it grows even if a check throws.
                node.inputSurfaceCount++
                val dispatcher = node.renderer
                // Both checks run before any SurfaceTexture is created from the renderer's texture
                // id.
                GlChecks.checkInitialized(dispatcher.initialized as AtomicBoolean, true)
                GlChecks.checkGlThread(dispatcher.glThread as Thread)
                val inputTexture = android.graphics.SurfaceTexture(dispatcher.externalTextureId)
                val output = payload2 as androidx.camera.core.SurfaceRequest
                val outputSize = output.resolution
                // The producer buffer matches the request resolution, for example 1920x1080 for a
                // 1920x1080 request.
                inputTexture.setDefaultBufferSize(outputSize.width, outputSize.height)
                val inputSurface = Surface(inputTexture)
                val factory = TransformationListener(node, 6, output)
                val executor = node.glExecutor
                // The transformation listener and the release callback both run on the GL
                // executor.
                output.setTransformationListener(executor, factory)
                output.provideSurface(
                    inputSurface,
                    executor,
                    SurfaceReleaseCallback(node, output, inputTexture, inputSurface),
                )
                // Frames are signalled through the processor's GL handler, so the frame callback
                // runs on that handler's thread.
                inputTexture.setOnFrameAvailableListener(node, node.glHandler)
            }
            17 -> {
                val output = payload1 as androidx.camera.core.SurfaceOutput
                ((payload2 as AtomicReference<*>).get() as Consumer<SurfaceOutput.Event>).accept(SurfaceOutputEvent(output))
            }
            18 -> { // Creates the primary or secondary input surface for the request
                val node = payload1 as androidx.camera.core.processing.concurrent.DualSurfaceProcessor
                node.inputSurfaceCount++
                val output = payload2 as androidx.camera.core.SurfaceRequest
                val dispatcher = node.renderer
                GlChecks.checkInitialized(dispatcher.initialized as AtomicBoolean, true)
                GlChecks.checkGlThread(dispatcher.glThread as Thread)
                // The request's primary flag selects which renderer texture id backs the new
                // SurfaceTexture.
                val dynamicRange = output.primary
                val inputTexture = android.graphics.SurfaceTexture(
                    if (dynamicRange) dispatcher.primaryTextureId else dispatcher.secondaryTextureId,
                )
                val outputSize = output.resolution
                inputTexture.setDefaultBufferSize(outputSize.width, outputSize.height)
                val inputSurface = Surface(inputTexture)
                val factory = DualSurfaceReleaseCallback(node, inputTexture, inputSurface)
                output.provideSurface(inputSurface, node.glExecutor, factory)
                // Only the secondary texture gets a frame-available listener; the primary one is
                // stored without one.
                if (dynamicRange) {
                    node.primaryTexture = inputTexture
                } else {
                    node.secondaryTexture = inputTexture
                    inputTexture.setOnFrameAvailableListener(node, node.glHandler)
                }
            }
            19 -> { // Registers the output's surface with the renderer
                val adapter = payload1 as androidx.camera.core.processing.concurrent.DualSurfaceProcessor
                val executor = adapter.glExecutor
                val output = payload2 as androidx.camera.core.SurfaceOutput
                val surface = output.getSurface(
                    executor,
                    CloseCallback(adapter, 2, output),
                )
                // Same flow as kind 15, but the CloseCallback is kind 2 and the owner is the dual
                // processor.
                adapter.renderer.registerOutputSurface(surface)
                adapter.outputSurfaces.put(output, surface)
            }
            20 -> { // Notifies every execution listener
                val wrapper = payload1 as Processor
                val input = payload2 as androidx.work.impl.model.WorkGenerationalId
                // Listeners are iterated under the processor's lock, and each one is told with
                // false as the second argument.
                synchronized(wrapper.lock) {
                    for (item in wrapper.executionListeners as ArrayList<androidx.work.impl.ExecutionListener>) {
                        item.onExecuted(input, false)
                    }
                }
            }
            21 -> {
                val intent = payload1 as Any
                (intent.scheduler as WorkLauncher).stopWork(payload2 as androidx.work.impl.StartStopToken, 3)
            }
            22 -> {
                val updater = (payload1 as SessionUpdater)
                val pair = payload2 as Pair<*, *>
                // The pair is unpacked as first and second, in that order.
                updater.update(pair.first, pair.second)
            }
            23 -> {
                val task = payload1 as Runnable
                (payload2 as Executor).execute(task)
            }
            24 -> { // Resets only if the surface is still the active one
                val builder = payload1 as PreviewController
                // The reset uses identity (===), so an equal but different surface does not
                // trigger it; a null payload matches only when no surface is active.
                val overlay = payload2 as DeferrableSurface?
                if (builder.activeSurface === overlay) {
                    builder.resetSurface()
                }
            }
            25 -> { // Removes the observer from both collections
                val observer = payload1 as StreamObserver
                val wrapper: StateObservable = payload2 as MutableStateObservable
                (wrapper.registry.observers as ArrayList<Any?>).remove(observer)
                // The observer is removed from the registry's list and from the observer set, so
                // neither keeps it.
                wrapper.observerSet.remove(observer)
            }
            26 -> {
                ((payload1 as OpenGlRenderer).viewCallback as SurfaceHolderCallback).owner.setSurface(payload2 as Surface)
            }
            // currentState is read again for each listener, so every listener gets the tracker
            // state at its own call.
            27 -> {
                for (provider in (payload1 as List<ConstraintListener<Any?>>)) {
                    provider.onConstraintChanged((payload2 as ConstraintTracker<*>).currentState)
                }
            }
            28 -> TranslationHelper.applyResponses((payload1 as Any), payload2 as LongSparseArray<*>)
            else -> {
                // The UUID is converted to its string form before the recursive cancellation.
                val id = payload2 as UUID
                WorkCancelUtils.cancelWorkRecursively(payload1 as WorkManagerImpl, id.toString())
            }
        }
    }
}
