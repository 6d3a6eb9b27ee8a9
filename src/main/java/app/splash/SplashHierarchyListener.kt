package app.splash

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView

/**
 * Listens on the decor view until a SplashScreenView child is attached, then detaches itself, so
 * only the first such child is handled.
 */
class SplashHierarchyListener(
    val splashScreen: SplashScreenDelegate,
    val activity: Activity
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is SplashScreenView) {
            // Probe the root view's system window insets for the attached splash screen view.
            val insets = WindowInsets.Builder().build()
            val rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            if (insets === child.rootView.computeSystemWindowInsets(insets, rect)) {
                rect.isEmpty
            }
            // Once the splash screen is found, stop listening.
            (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    /**
     * Removals need no handling, because only the splash view being attached matters.
     */
    override fun onChildViewRemoved(parent: View?, child: View?) {
        // No-op
    }
}
