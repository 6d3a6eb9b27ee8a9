/*
 * Writes events, user properties and exceptions to logcat under one tag.
 */
package analytics

import android.util.Log
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent.key
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsParams
import cz.bramenex.switchbuddy.library.analytics.model.UserProperty

/** The app's analytics: events, user properties and errors, written to logcat. */
object Analytics {
    private const val TAG = "Analytics"

    fun logEvent(event: AnalyticsEvent.Event, params: AnalyticsParams? = null) {
        // Params appear as their Bundle; without params the line ends in an empty string after the
        // event key.
        Log.i(TAG, "event ${event.key()} ${params?.toBundle() ?: ""}")
    }

    fun setUserProperty(property: UserProperty, value: String?) {
        Log.i(TAG, "user property ${property.name} = $value")
    }

    fun logException(throwable: Throwable) {
        // Logged at warning level with the stack trace attached.
        Log.w(TAG, "exception", throwable)
    }

    /**
     * Each of these three names only forwards to logException.
     */
    fun recordException(throwable: Throwable) = logException(throwable)

    fun log(throwable: Throwable) = logException(throwable)

    fun reportError(throwable: Throwable) = logException(throwable)
}
