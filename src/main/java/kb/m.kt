package kb

/** The sliding bar's offsets (C0.DispatchLambda kind 18): it slides in from and out to its full height below. */
object m {
    val X: (Int) -> Int = { fullHeight -> fullHeight }
    val Y: (Int) -> Int = { fullHeight -> fullHeight }
}
