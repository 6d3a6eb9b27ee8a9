@file:Suppress("EXPOSED_PARAMETER_TYPE")
package app.core

import app.actions.LambdaAction
import app.flow.FlowOps
import app.flow.FlowSource

public suspend fun startJob(scope: ScreenScope, stateHolder: ProductSender) {
    // Suspends in collect until the collection of scope.source returns.
    val source: FlowSource = FlowOps.from(scope.source)

    val action: LambdaAction  = LambdaAction(stateHolder, 11)
    source.collect(action)
}
