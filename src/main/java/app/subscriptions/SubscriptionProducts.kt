package app.subscriptions

import com.revenuecat.purchases.Offering

/** The products the store offers now: its current [offering] with the monthly, annual and lifetime packages. */
data class SubscriptionProducts(val offering: Offering)
