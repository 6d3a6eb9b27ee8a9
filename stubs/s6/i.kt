// Stand-in for Google Mobile Ads' internal logger (`s6.i`; play-services-ads is not served here):
// `d(message)` logs the message to logcat.
package s6

object i {
    fun d(message: String) = android.util.Log.d("Ads", message)
}
