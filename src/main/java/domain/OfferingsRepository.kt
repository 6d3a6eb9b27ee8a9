package domain

import app.subscriptions.SubscriptionProducts
import billing.ProductService

/** Loads the current offering through the product service; [run] reloads it in the background. */
class OfferingsRepository(private val productService: ProductService) {
    suspend fun load(): SubscriptionProducts? = productService.load()

    fun run() = productService.refresh()
}
