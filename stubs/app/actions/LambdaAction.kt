// Bridge: an R8-merged class of paging's flow-collector lambdas (`app.actions.LambdaAction(target,
// kind)`), built from the library's own classes: kind 9 = CachedPageEventFlow's job collector
// (emits each indexed event to the shared source and records it), kind 11 = PageFetcherSnapshot's
// page-event relay (sends each event to the producer scope), kind 12 = its retry relay (offers Unit to
// the retry channel).
@file:Suppress("UNCHECKED_CAST")
package app.actions

import kotlinx.coroutines.flow.FlowCollector

typealias LambdaAction = FlowCollector<Any?>

fun LambdaAction(target: Any?, kind: Int): LambdaAction = Class.forName(
    when (kind) {
        9 -> "androidx.paging.CachedPageEventFlow\$job\$1\$1"
        11 -> "androidx.paging.PageFetcherSnapshot\$pageEventFlow\$1\$2\$1"
        12 -> "androidx.paging.PageFetcherSnapshot\$pageEventFlow\$1\$3\$1"
        else -> error("LambdaAction kind $kind")
    },
).declaredConstructors.single().apply { isAccessible = true }.newInstance(target) as LambdaAction
