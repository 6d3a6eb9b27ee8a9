@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.core

import app.actions.LambdaAction
import app.flow.CountingCollector
import app.flow.UpstreamFlow

import com.google.android.gms.internal.ads.By

import kotlin.jvm.internal.w_2

public suspend fun waitForHandler(handler: UpstreamFlow, config: By) {
    val action: LambdaAction = LambdaAction(config, 9)
    val counter: w_2 = w_2(0)
    // Unlike collectSignals, the action comes first here and the counter second.
    val collector: CountingCollector = CountingCollector(action, counter)
    handler.collect(collector)
}
