// Stand-in: ML Kit common's Cleaner pieces under renamed names (its fields and phantom reference are
// private there): ReferenceCleaner = Cleaner (its reference queue and live references),
// CleanerRef = Cleaner's phantom reference (runs its action once when cleaned), ContextCleaner = an
// ML Kit component built from a Context.
package app.util

import android.content.Context
import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue
import java.util.Collections

class ReferenceCleaner {
    val queue = ReferenceQueue<Any>()
    val references: MutableSet<CleanerRef> = Collections.synchronizedSet(HashSet())
}

class CleanerRef(referent: Any, queue: ReferenceQueue<Any>, private val references: MutableSet<CleanerRef>, private val action: Runnable) :
    PhantomReference<Any>(referent, queue) {
    fun clean() {
        if (references.remove(this)) {
            clear()
            action.run()
        }
    }
}

class ContextCleaner(val context: Context)
