// Stand-in: an R8-merged Runnable of ML Kit common (`tasks.IndexedTask`). Only kind 2 is built: the
// no-op action a cleaner registers for itself.
package tasks

class IndexedTask(private val kind: Int) : Runnable {
    override fun run() {}
}
