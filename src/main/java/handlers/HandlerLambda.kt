package handlers

/** A handler over a store (R8-merged lambda; its kind picks the body, 29 is the id cache's). */
class HandlerLambda(val store: Any?, val kind: Int)
