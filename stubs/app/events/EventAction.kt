// Bridge: `EventAction(eventTime, counters, 18)`, media3 DefaultAnalyticsCollector's listener event
// for a disabled video renderer (kind 18, the only one called).
package app.events

import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.common.util.ListenerSet

@Suppress("UNUSED_PARAMETER")
fun EventAction(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters, kind: Int) =
    ListenerSet.Event<AnalyticsListener> { it.onVideoDisabled(eventTime, counters) }
