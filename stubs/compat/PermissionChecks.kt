// Bridge: the permission checks of androidx.core (`compat.PermissionChecks` = ContextCompat's
// checkSelfPermission and ActivityCompat's shouldShowRequestPermissionRationale).
package compat

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionChecks {
    @JvmStatic fun selfPermission(activity: Activity, permission: String) = ContextCompat.checkSelfPermission(activity, permission)

    @JvmStatic fun shouldShowRationale(activity: Activity, permission: String) = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
