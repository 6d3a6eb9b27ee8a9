// Bridge: the pair holder of TargetAdapter's log event and session (`app.dispatch2.DispatchConfig(a, b)`
// with `first`/`second` = kotlin.Pair).
package app.dispatch2

typealias DispatchConfig = Pair<Any?, Any?>
