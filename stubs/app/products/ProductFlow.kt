// Bridge: the retry channel of paging's PageFetcherSnapshot (`app.products.ProductFlow` =
// kotlinx.coroutines Channel<Unit>).
package app.products

typealias ProductFlow = kotlinx.coroutines.channels.Channel<Unit>
