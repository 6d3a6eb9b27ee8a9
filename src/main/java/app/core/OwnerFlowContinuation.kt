@file:Suppress("EXPOSED_PARAMETER_TYPE")
package app.core

import app.actions.LambdaAction
import app.owner.OwnerFlowInfo
import app.products.ProductFlow

public suspend fun ownerFlow(owner: ScreenScope, flow: ProductFlow) {
    val updates: OwnerFlowInfo  = owner.updates
    val action: LambdaAction = LambdaAction(flow, 12)

    // Suspends until collecting owner.updates returns.
    updates.collect(action)
}
