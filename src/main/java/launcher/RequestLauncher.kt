package launcher

import androidx.activity.result.ActivityResultLauncher

/** Starts the system's permission request for one permission or for several. */
class RequestLauncher(private val launcher: ActivityResultLauncher<Any>) {
    fun launch(permission: String) = launcher.launch(permission)

    fun launch(permissions: Array<String>) = launcher.launch(permissions)
}
