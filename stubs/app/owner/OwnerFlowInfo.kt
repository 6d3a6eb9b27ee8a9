// Bridge: the retry flow of paging's PageFetcherSnapshot (`app.owner.OwnerFlowInfo` =
// kotlinx.coroutines Flow<Unit>).
package app.owner

typealias OwnerFlowInfo = kotlinx.coroutines.flow.Flow<Unit>
