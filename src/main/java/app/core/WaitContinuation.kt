/*
 * Collects the handler flow with a CountingCollector that pairs a LambdaAction, built around the
 * given CachedPageEventFlow, with a fresh Ref.IntRef counter.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.core

import androidx.paging.CachedPageEventFlow
import app.actions.LambdaAction
import app.flow.CountingCollector


import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.w_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public suspend fun waitForHandler(handler: Flow<Any?>, config: CachedPageEventFlow<*>) {
    val action: LambdaAction = LambdaAction(config, 9)
    val counter: Ref.IntRef = w_2(0)
    val collector: FlowCollector<Any?> = CountingCollector(action, counter)
    handler.collect(collector)
}
