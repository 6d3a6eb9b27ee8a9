// Bridge: core-splashscreen's SplashScreen.Impl (`z0.s_2`), `s()` = install.
package z0

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

open class s_2(val activity: Activity) {
    fun s() { activity.installSplashScreen() }
}
