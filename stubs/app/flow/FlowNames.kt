// Bridge: kotlinx.coroutines flow names in app.flow, as paging's copies use them:
// `FlowOps.from(channel)` = consumeAsFlow, `MergedFlow(upstream, predicate, 3)` = takeWhile (kind 3
// of R8's merged operator flows), and `CountingCollector`, the two library collectors with a
// captured Int that R8 merged: `(collector, index)` = withIndex's collector (kotlinx), `(maxIndex,
// collector)` = CachedPageEventFlow's downstream collector (paging), the library's own classes.
@file:Suppress("UNCHECKED_CAST")
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.takeWhile

object FlowOps {
    fun from(channel: ReceiveChannel<Any?>): Flow<Any?> = channel.consumeAsFlow()
}

fun MergedFlow(upstream: Flow<Any?>, predicate: suspend (Any?) -> Boolean, kind: Int): Flow<Any?> =
    upstream.takeWhile(predicate).also { check(kind == 3) }

fun CountingCollector(collector: FlowCollector<Any?>, index: Ref.IntRef): FlowCollector<Any?> =
    collector("kotlinx.coroutines.flow.FlowKt__TransformKt\$withIndex\$1\$1", collector, index)

fun CountingCollector(maxIndex: Ref.IntRef, collector: FlowCollector<Any?>): FlowCollector<Any?> =
    collector("androidx.paging.CachedPageEventFlow\$downstreamFlow\$1\$2", maxIndex, collector)

private fun collector(name: String, vararg args: Any): FlowCollector<Any?> =
    Class.forName(name).declaredConstructors.single().apply { isAccessible = true }.newInstance(*args) as FlowCollector<Any?>
