// Bridge: androidx.collection's MutableScatterMap (`maps.OpenHashMap(capacity)`); its insert slot
// (`findSlot` = findInsertIndex), keys and values are in stubs/app/dispatch/TaggedLambdaCalls.kt.
package maps

typealias OpenHashMap = androidx.collection.MutableScatterMap<Any, Any>
