package billing

import app.subscriptions.SubscriptionProducts
import com.revenuecat.purchases.Offerings

/** Turns the store's offerings into the app's products: the current offering, or null when there is none. */
class OfferingMapper {
    fun map(offerings: Offerings): SubscriptionProducts? = offerings.current?.let(::SubscriptionProducts)
}
