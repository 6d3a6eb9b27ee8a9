package app.gamedetail

/** The subscription's state as the lists read it (isSubscriptionActive): the paywall's state. */
typealias SubscriptionState = paywall.PaywallState
