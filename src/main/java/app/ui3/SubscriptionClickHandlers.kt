package app.ui3

/** The bound no-argument member [action] of [receiver] (SubscriptionClickHandler's two-argument form). */
fun SubscriptionClickHandler(action: Int, receiver: Any?): SubscriptionClickHandler =
    SubscriptionClickHandler(0, receiver, receiver?.javaClass, "invoke", "invoke()Ljava/lang/Object;", 0, action)
