// Bridges: Compose runtime's names in the merged lambda of app/dispatch: Pending (`EntryList`,
// private to the runtime) and KeyInfo (`MovableEntry`, internal to it), both seen as Any, their
// members read in stubs/app/dispatch/TaggedLambdaCalls.kt; JoinedKey (internal, built here), the
// multi-value map of Pending.keyMap (`GroupedEntries(map)`, private to the runtime: boxed by
// reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package runtime

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.Recomposer

typealias EntryList = Any
typealias MovableEntry = Any
private val boxMultiMap = Class.forName("androidx.compose.runtime.MutableScatterMultiMap")
    .getMethod("box-impl", MutableScatterMap::class.java)

fun JoinedKey(left: Any?, right: Any?): Any = androidx.compose.runtime.JoinedKey(left, right)

fun GroupedEntries(map: MutableScatterMap<Any, Any>): Any = boxMultiMap.invoke(null, map)!!
