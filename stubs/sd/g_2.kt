// Bridge: kotlin-reflect's FunctionInvokeDescriptor constructor under an obfuscated name
// (`sd.g_2(container, original, kind as R8's unboxed enum: ordinal + 1, isSuspend)`), private to
// the library.
package sd

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

fun g_2(container: DeclarationDescriptor, original: FunctionInvokeDescriptor?, kind: Int, isSuspend: Boolean): FunctionInvokeDescriptor =
    FunctionInvokeDescriptor::class.java.getDeclaredConstructor(
        DeclarationDescriptor::class.java, FunctionInvokeDescriptor::class.java, CallableMemberDescriptor.Kind::class.java, Boolean::class.javaPrimitiveType,
    ).also { it.isAccessible = true }.newInstance(container, original, CallableMemberDescriptor.Kind.entries[kind - 1], isSuspend)
