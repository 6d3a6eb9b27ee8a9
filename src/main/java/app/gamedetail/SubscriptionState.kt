package app.gamedetail

/** Whether the user subscribes, as a list hands it to its rows. */
class SubscriptionState(val isSubscriptionActive: Boolean)
