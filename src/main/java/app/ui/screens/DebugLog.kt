package app.ui.screens

import android.util.Log

/** Debug logging: the message is built only when the line is written. */
object DebugLog {
    fun log(tag: String, message: () -> Any?) {
        Log.d(tag, message().toString())
    }
}
