/*
 * Keeps the most recently resumed activity, learned by registering for lifecycle callbacks at
 * construction, so launcher can build an ActivityLauncher for it.
 */
package app.actions

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.messages.Messages

/** The activity on screen, as the menu's outgoing intents need it: [launcher] starts them from there. */
class ResumedActivity(application: Application, private val messages: Messages) : Application.ActivityLifecycleCallbacks {
    private var activity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun launcher(): ActivityLauncher {
        // Throws IllegalStateException before any activity resumes or after it is destroyed; a
        // paused activity is still returned.
        val current = checkNotNull(activity) { "No activity is on screen" }
        // The scope is null when the activity is not a LifecycleOwner.
        return ActivityLauncher(current, (current as? LifecycleOwner)?.lifecycleScope, messages)
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer resumed activity when an older one is destroyed later.
        if (this.activity === activity) this.activity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
