package L9

/** The state of a list screen (C0.DispatchLambda kind 9): its items [b], which enable scrolling when not empty. */
interface a_2 {
    val b: Any?
}
