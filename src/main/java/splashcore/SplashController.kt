package splashcore

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.splashscreen.SplashScreen

/**
 * The splash screen of an activity (core-splashscreen's implementation base, which the library
 * keeps private): applies the post-splash theme on install and holds the keep-on-screen condition.
 */
open class SplashController(val activity: Activity) {
    @set:JvmName("assignKeepCondition")
    var keepCondition: SplashScreen.KeepOnScreenCondition = SplashScreen.KeepOnScreenCondition { false }

    open fun install() {
        applyPostSplashTheme(activity.theme, TypedValue())
    }

    open fun setKeepCondition(condition: SplashScreen.KeepOnScreenCondition) {
        keepCondition = condition
    }

    /** Switches the activity to the theme named by its postSplashScreenTheme attribute, if any. */
    protected fun applyPostSplashTheme(theme: Resources.Theme, value: TypedValue) {
        if (theme.resolveAttribute(androidx.core.splashscreen.R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId)
        }
    }
}
