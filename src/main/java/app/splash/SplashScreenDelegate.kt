/*
 * Drives the splash screen. install applies the post-splash theme and sets a listener on the decor
 * view that waits for the SplashScreenView to be attached. setKeepCondition stores the condition
 * and swaps in a fresh SplashPreDrawListener on the content view.
 */
package app.splash

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.splashscreen.SplashScreen
import splashcore.SplashController

class SplashScreenDelegate(activity: Activity) : SplashController(activity) {

    val hierarchyListener = SplashHierarchyListener(this, activity)
    var preDrawListener: SplashPreDrawListener? = null

    override fun install() {
        applyPostSplashTheme(activity.theme, TypedValue())

        // Watch the decor view for the splash screen view being attached.
        (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
    }

    override fun setKeepCondition(condition: SplashScreen.KeepOnScreenCondition) {
        keepCondition = condition
        val content = activity.findViewById<View>(android.R.id.content)!!
        val observer = content.viewTreeObserver
        // The previous listener is removed first so repeated calls leave only one pre-draw
        // listener; removal is skipped on a dead observer, since that would throw.
        preDrawListener?.let { listener ->
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(listener)
            }
        }
        preDrawListener = SplashPreDrawListener(this, content, 1)
        observer.addOnPreDrawListener(preDrawListener!!)
    }
}
