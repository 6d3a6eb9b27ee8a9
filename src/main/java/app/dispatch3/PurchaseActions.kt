package app.dispatch3

/** The one-argument action [index] bound to [receiver], as a member reference of the app builds it. */
fun PurchaseAction(index: Int, receiver: Any?): PurchaseAction =
    PurchaseAction(1, receiver, receiver?.javaClass ?: Any::class.java, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, index)
