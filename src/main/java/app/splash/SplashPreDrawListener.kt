package app.splash

import android.view.View
import android.view.ViewTreeObserver

/** Holds the first frame back while the splash screen's keep condition holds, then lets it draw. */
class SplashPreDrawListener(
    private val splashScreen: SplashScreenDelegate,
    private val view: View,
    private val kind: Int,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (splashScreen.keepCondition.shouldKeepOnScreen()) return false
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
