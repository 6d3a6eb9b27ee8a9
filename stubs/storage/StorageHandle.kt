// Bridge: kotlin-reflect's StorageManager under the name the Java copies use (`storage.StorageHandle`).
// Java cannot see a typealias, so this holds the real StorageManager.
package storage

import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class StorageHandle(@JvmField val storageManager: StorageManager) {
    override fun toString() = storageManager.toString()
}
