// Bridge: an unidentified library holder (`C0.Q0_2`) whose `b` a merged composable wrapper passes to
// its content (C0.DispatchLambda kind 1); only that read is known.
package C0

interface Q0_2 {
    val b: Any?
}
