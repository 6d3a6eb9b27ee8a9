/*
 * Collects the source's upstream through a MergedFlow that applies a SignalTransform, and feeds
 * each result to a CountingCollector that shares a Ref.IntRef counter with the given collector.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.core

import androidx.paging.CachedPageEventFlow
import app.flow.CountingCollector
import app.flow.MergedFlow


import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.w_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

public suspend fun collectSignals(source: CachedPageEventFlow<*>, collected: FlowCollector<Any?>) {
    val counter: Ref.IntRef = w_2(0)
    // The counter is overwritten with Int.MIN_VALUE before collection starts.
    counter.T = Int.MIN_VALUE
    val upstream: SharedFlow<Any?>  = source.Y as SharedFlow<Any?>
    val transform: suspend (Any?) -> Boolean  = SignalTransform(2, null)
    MergedFlow(upstream, transform, 3).collect(CountingCollector(counter, collected))
}
