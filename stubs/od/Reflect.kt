// Bridge: kotlin-reflect's own classes under R8 names (internal to the library): RuntimeTypeMapper
// (`od.u0_2.c(f)` = mapSignature(f); `d()` = asString() is in stubs/dispatch/DispatchCalls.kt),
// findFunctionDescriptor's candidate renderer (`od.b_2.v0`) and KTypeImpl's lambda giving the Java
// type arguments (`od.k0_2(type, 0)`); the library's private lambda bodies are called by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package od

import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

object u0_2 {
    fun c(function: FunctionDescriptor): JvmFunctionSignature = RuntimeTypeMapper.mapSignature(function)
}

object b_2 {
    val v0: (FunctionDescriptor) -> CharSequence = { function ->
        KDeclarationContainerImpl::class.java.getDeclaredMethod("findFunctionDescriptor\$lambda\$2", FunctionDescriptor::class.java)
            .apply { isAccessible = true }.invoke(null, function) as CharSequence
    }
}

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun k0_2(type: KTypeImpl, kind: Int): () -> List<java.lang.reflect.Type> = {
    KTypeImpl::class.java.getDeclaredMethod("arguments_delegate\$lambda\$0\$0", KTypeImpl::class.java)
        .apply { isAccessible = true }.invoke(null, type) as List<java.lang.reflect.Type>
}
