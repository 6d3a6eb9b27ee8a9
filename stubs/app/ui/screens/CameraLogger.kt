// Bridge: CameraX's Logger under the name the camera helpers use (`CameraLogger`).
package app.ui.screens

import android.util.Log
import androidx.camera.core.Logger

object CameraLogger {
    fun isLoggable(level: Int, tag: String): Boolean = when (level) {
        Log.VERBOSE -> Logger.isVerboseEnabled(tag)
        Log.DEBUG -> Logger.isDebugEnabled(tag)
        Log.INFO -> Logger.isInfoEnabled(tag)
        Log.WARN -> Logger.isWarnEnabled(tag)
        else -> Logger.isErrorEnabled(tag)
    }

    fun log(tag: String, message: String) = Logger.d(tag, message)
}
