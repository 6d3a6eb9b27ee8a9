/*
 * Converts the scope's source to a Flow with FlowOps.from and collects it with a LambdaAction
 * around the given send channel, suspending until collection ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.core

import androidx.paging.PageFetcherSnapshot
import app.actions.LambdaAction
import app.flow.FlowOps
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

public suspend fun startJob(scope: PageFetcherSnapshot<*, *>, stateHolder: SendChannel<Any?>) {
    val source: Flow<Any?> = FlowOps.from(scope.source)

    val action: LambdaAction  = LambdaAction(stateHolder, 11)
    source.collect(action)
}
