/*
 * Declares a lookup contract for record classes, their field names, constructors and accessors,
 * and pairs it with a helper that splits a map into batches. The batching helper is independent of
 * the abstract members.
 */
package app.ui.screens

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

internal abstract class ReflectionLookup {
    abstract fun isRecordClass(cls: Class<*>): Boolean

    abstract fun getFieldNames(cls: Class<*>): Array<String>

    abstract fun findConstructor(cls: Class<*>): Constructor<*>?

    abstract fun findAccessor(cls: Class<*>, field: Field): Method?

    companion object {
        /** Passes the entries of [map] to [action] in chunks of at most 999 entries. */
        @JvmStatic
        fun forEachChunk(map: HashMap<*, *>, action: (HashMap<Any?, Any?>) -> Unit) {
            // One map is reused for every batch and cleared after each call, so action must copy
            // anything it wants to keep. 2000 entries give batches of 999, 999 and 2, and an empty
            // map never calls action.
            val chunk = HashMap<Any?, Any?>(999)
            var count = 0
            for (entry in map.entries) {
                chunk[entry.key] = entry.value
                count++
                if (count == 999) {
                    action(chunk)
                    chunk.clear()
                    count = 0
                }
            }
            if (count > 0) {
                action(chunk)
            }
        }
    }
}
