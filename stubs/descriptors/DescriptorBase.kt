// Bridge: kotlin-reflect's ClassDescriptor under the name the Java copies use
// (`descriptors.DescriptorBase`). Java cannot see a typealias, so this holds the real descriptor
// and answers as it does.
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

open class DescriptorBase(@JvmField val classDescriptor: ClassDescriptor) {
    override fun equals(other: Any?) = other is DescriptorBase && other.classDescriptor == classDescriptor
    override fun hashCode() = classDescriptor.hashCode()
    override fun toString() = classDescriptor.toString()
}
