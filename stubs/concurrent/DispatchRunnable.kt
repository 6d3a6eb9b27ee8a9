// Stand-in: an R8-merged Runnable of ML Kit common (`concurrent.DispatchRunnable`, not the app's
// dispatch.DispatchRunnable). Only kind 26 is built: the cleaner thread's loop, which cleans each
// enqueued reference until none is left.
package concurrent

import app.util.CleanerRef
import java.lang.ref.ReferenceQueue

class DispatchRunnable(private val queue: ReferenceQueue<Any>, private val kind: Int, private val references: Set<CleanerRef>) : Runnable {
    override fun run() {
        while (references.isNotEmpty()) {
            try {
                (queue.remove() as CleanerRef).clean()
            } catch (e: InterruptedException) {
            }
        }
    }
}
