package app.analytics.events

import android.util.Log

/** The event that the country setting is shown. */
class CountrySettingEvent

/** Writes the app's screen events to the analytics log. */
class EventLog {
    fun log(event: Any) {
        Log.i("Analytics", "event ${event::class.simpleName}")
    }
}
