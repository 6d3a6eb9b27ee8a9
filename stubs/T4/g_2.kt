// Bridge: WorkManager's network constraint controller (`T4.g_2`, NetworkRequestConstraintController;
// its ConnectivityManager `a` is read in stubs/app/lambda/LambdaCalls.kt), its network callback
// (`T4.e_2`) and the constraints tracker's log tag (`T4.l.a`, private to the library: read by reflection).
package T4

typealias g_2 = androidx.work.impl.constraints.NetworkRequestConstraintController
typealias e_2 = android.net.ConnectivityManager.NetworkCallback

object l {
    val a: String
        get() = Class.forName("androidx.work.impl.constraints.WorkConstraintsTrackerKt")
            .getDeclaredField("TAG").apply { isAccessible = true }.get(null) as String
}
