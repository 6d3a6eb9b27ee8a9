// Bridge: paging's page-fetcher names in app.core: PageFetcherSnapshot's private pageEventCh
// (`source`) and retryFlow (`updates`), by reflection (the SimpleProducerScope of its page-event
// flow, internal, is taken as its public SendChannel), `SignalTransform(2, completion)` = CachedPageEventFlow's downstream
// takeWhile predicate `{ it !== null }`, the library's own suspend lambda class; and the members
// app/core reads on other names, as extensions in its package: `By.Y` (CachedPageEventFlow's
// private sharedForDownstream, the shared indexed page events, by reflection) and `w_2.T`
// (IntRef's element).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")
package app.core

import androidx.paging.CachedPageEventFlow
import androidx.paging.PageFetcherSnapshot
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

private fun PageFetcherSnapshot<*, *>.field(name: String): Any? =
    PageFetcherSnapshot::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val PageFetcherSnapshot<*, *>.source: Channel<Any?> get() = field("pageEventCh") as Channel<Any?>

val PageFetcherSnapshot<*, *>.updates: Flow<Unit> get() = field("retryFlow") as Flow<Unit>

fun SignalTransform(kind: Int, completion: Continuation<*>?): suspend (Any?) -> Boolean =
    Class.forName("androidx.paging.CachedPageEventFlow\$downstreamFlow\$1\$1").getDeclaredConstructor(Continuation::class.java)
        .apply { isAccessible = true }.newInstance(completion) as suspend (Any?) -> Boolean

val CachedPageEventFlow<*>.Y: Any?
    get() = CachedPageEventFlow::class.java.getDeclaredField("sharedForDownstream").apply { isAccessible = true }.get(this)

var Ref.IntRef.T: Int
    get() = element
    set(value) { element = value }
