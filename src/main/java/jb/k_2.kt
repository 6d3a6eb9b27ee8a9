package jb

/** The state of a sliding bar (C0.DispatchLambda kind 18): the bar is shown while [e] (hidden) is false. */
interface k_2 {
    val e: Boolean
}
