package app.ui.lambdas

/** A remembered click handler: calls [fn] ([kind] tells the call sites apart). */
class Function0Wrapper(val kind: Int, val fn: () -> Unit) : () -> Unit {
    override fun invoke() = fn()
}
