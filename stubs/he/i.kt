// Bridge: kotlin-reflect's DeserializedClassDescriptor (`he.i`).
package he

typealias i = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
