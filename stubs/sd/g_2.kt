// Bridge: the obfuscated kotlin-reflect FunctionInvokeDescriptor (`sd.g_2`) and its constructor
// (container, original, kind as R8's unboxed enum: ordinal + 1, isSuspend), private to the library.
package sd

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

typealias g_2 = kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor

fun g_2(container: DeclarationDescriptor, original: g_2?, kind: Int, isSuspend: Boolean): g_2 =
    g_2::class.java.getDeclaredConstructor(
        DeclarationDescriptor::class.java, g_2::class.java, CallableMemberDescriptor.Kind::class.java, Boolean::class.javaPrimitiveType,
    ).also { it.isAccessible = true }.newInstance(container, original, CallableMemberDescriptor.Kind.entries[kind - 1], isSuspend)
