// Stand-in: the unidentified updater TaskRunnable kind 22 calls with a pair (likely firebase-perf's
// session/gauge updates; firebase-perf is not on the classpath). Only the members called.
package app.perfsession

fun interface SessionUpdater {
    fun update(first: Any?, second: Any?)
}
