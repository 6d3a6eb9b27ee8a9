@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.core

import app.flow.CountingCollector
import app.flow.MergedFlow
import app.flow.SignalStream
import app.flow.ValueSink

import com.google.android.gms.internal.ads.By

import kotlin.jvm.internal.w_2

public suspend fun collectSignals(source: By, collected: ValueSink) {
    val counter: w_2 = w_2(0)
    // T is set to Int.MIN_VALUE before the counter is shared with CountingCollector.
    counter.T = Int.MIN_VALUE
    val upstream: SignalStream  = source.Y as SignalStream
    val transform: SignalTransform  = SignalTransform(2, null)
    MergedFlow(upstream, transform, 3).collect(CountingCollector(counter, collected))
}
