// Bridge: kotlin-reflect's GivenFunctionsMemberScope under the name the Java copies use
// (`types.TypeConstructorBase(storage, descriptor)`, with its containing class as `descriptor` and
// computeDeclaredFunctions renamed `computeSupertypes`). Java cannot see a typealias, so this is a
// thin subclass of the real scope.
package types

import descriptors.DescriptorBase
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import storage.StorageHandle

abstract class TypeConstructorBase(storage: StorageHandle, @JvmField protected val descriptor: DescriptorBase) :
    GivenFunctionsMemberScope(storage.storageManager, descriptor.classDescriptor) {

    abstract fun computeSupertypes(): List<FunctionDescriptor>

    override fun computeDeclaredFunctions(): List<FunctionDescriptor> = computeSupertypes()
}
