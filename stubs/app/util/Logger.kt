// Bridge: media3's Log (`app.util.Logger.error` = Log.e).
package app.util

object Logger {
    fun error(tag: String, message: String, e: Throwable?) = androidx.media3.common.util.Log.e(tag, message, e)
}
