// Bridge: core-splashscreen's SplashScreen.Impl31 (`r2.d_2`), the API 31 form of `z0.s_2`.
package r2

import android.app.Activity

class d_2(activity: Activity) : z0.s_2(activity)
