package app.eventactions

/** What the paywall's purchase action receives: the offer the user chose. */
typealias EventAction = paywall.SubscriptionOffer
