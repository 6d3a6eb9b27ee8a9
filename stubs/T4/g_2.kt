// Bridge: WorkManager's network constraint controller (`NetworkRequestConstraintController`, NetworkRequestConstraintController;
// its ConnectivityManager `a` is read in stubs/app/lambda/LambdaCalls.kt), its network callback
// (`ConnectivityManager.NetworkCallback`) and the constraints tracker's log tag (`T4.l.a`, private to the library: read by reflection).
package T4

import android.net.ConnectivityManager
import androidx.work.impl.constraints.NetworkRequestConstraintController

object l {
    val a: String
        get() = Class.forName("androidx.work.impl.constraints.WorkConstraintsTrackerKt")
            .getDeclaredField("TAG").apply { isAccessible = true }.get(null) as String
}
