package D9

/** A screen's action handler, called with a value (the promo screen's code, C0.DispatchLambda kind 15). */
typealias k_2 = (String?) -> Unit
