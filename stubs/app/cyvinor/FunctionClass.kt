// Bridge: kotlin-reflect's FunctionClassDescriptor under the name the Java copies use
// (`app.cyvinor.FunctionClass`, with its function kind as the copied enum in `kind`). The real
// class is final and Java cannot see a typealias, so this holds the real descriptor (`descriptor`,
// what Buttons.createFunctionClass takes).
package app.cyvinor

import descriptors.DescriptorBase
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor

class FunctionClass(@JvmField val descriptor: FunctionClassDescriptor) : DescriptorBase(descriptor) {
    @JvmField
    val kind: FunctionKind = FunctionKind.entries.first { it.simpleName == descriptor.functionTypeKind.classNamePrefix }
}
