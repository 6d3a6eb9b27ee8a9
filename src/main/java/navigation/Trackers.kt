package navigation

import analytics.Analytics
import android.util.Log
import app.routes.Destination

/** Reports which screen is shown. */
class ScreenTracker {
    fun trackScreen(destination: Destination) {
        Log.i("Analytics", "screen ${destination.name}")
    }
}

/** Reports a screen opened without the content it shows. */
class AnalyticsTracker {
    fun reportMissingContent() = Analytics.logException(IllegalStateException("Screen opened without its content"))
}
