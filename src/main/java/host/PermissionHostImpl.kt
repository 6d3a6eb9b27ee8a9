/*
 * Keeps one pair of permission launchers bound to the latest resumed activity, so a request starts
 * from an activity that can deliver its result. A newly resumed activity gets fresh launchers
 * under fixed keys, then the old pair is unregistered; destroying the tracked activity drops them.
 * Answers go to the two channels, which live as long as the host, not the activity.
 */
package host

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.permissions.PermissionHost
import flow.ResultChannel
import launcher.RequestLauncher
import java.lang.ref.Reference
import java.lang.ref.WeakReference

/**
 * The permission host of the app's activity on screen ([current] when it is made, then each one
 * resumed): it gets the camera and media permission launchers, whose answers go to [cameraChannel]
 * (granted or not) and [mediaChannel] (permission to granted).
 */
class PermissionHostImpl(application: Application, current: Activity?) : PermissionHost, Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly so the host does not keep a finished activity in memory.
     */
    @JvmField var activityRef: Reference<Activity>? = null
    @JvmField val cameraChannel = ResultChannel()
    @JvmField val mediaChannel = ResultChannel()
    @JvmField var cameraLauncher: RequestLauncher? = null
    @JvmField var mediaLauncher: RequestLauncher? = null
    /**
     * The launchers of the tracked activity, unregistered when it is replaced or destroyed.
     */
    private val registered = mutableListOf<ActivityResultLauncher<*>>()

    init {
        application.registerActivityLifecycleCallbacks(this)
        // The activity already on screen has resumed before this registration, so it is bound here
        // at once.
        current?.let(::onActivityResumed)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResumed(activity: Activity) {
        // Resuming the tracked activity again keeps its launchers instead of registering a second
        // pair.
        if (activityRef?.get() === activity) return
        activityRef = WeakReference(activity)
        // Activities without a result registry are tracked, but the current launchers stay as they
        // are.
        if (activity !is ComponentActivity) return
        val registry = activity.activityResultRegistry
        val camera = registry.register("permission.camera", ActivityResultContracts.RequestPermission()) { cameraChannel.send(it) }
        val media = registry.register("permission.media", ActivityResultContracts.RequestMultiplePermissions()) { mediaChannel.send(it) }
        // The old launchers are dropped only after the new pair is registered.
        registered.forEach { it.unregister() }
        registered.clear()
        registered += listOf(camera, media)
        cameraLauncher = RequestLauncher(camera as ActivityResultLauncher<Any>)
        mediaLauncher = RequestLauncher(media as ActivityResultLauncher<Any>)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity's destruction clears the launchers; an activity already
        // replaced is ignored.
        if (activityRef?.get() !== activity) return
        registered.forEach { it.unregister() }
        registered.clear()
        activityRef = null
        cameraLauncher = null
        mediaLauncher = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
