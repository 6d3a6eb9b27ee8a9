/*
 * Collects the owner's updates flow with a LambdaAction wrapped around the given channel, and
 * suspends until that collection ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.core

import androidx.paging.PageFetcherSnapshot
import app.actions.LambdaAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

public suspend fun ownerFlow(owner: PageFetcherSnapshot<*, *>, flow: Channel<Unit>) {
    val updates: Flow<Unit>  = owner.updates
    val action: LambdaAction = LambdaAction(flow, 12)

    updates.collect(action)
}
