// Bridge: kotlin-reflect's StorageManager (`ie.l`).
package ie

typealias l = kotlin.reflect.jvm.internal.impl.storage.StorageManager
