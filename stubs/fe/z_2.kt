// Bridge: `fe.n_2(type, index, arguments)`, KTypeImpl's lambda computing the Java type of one type argument
// (private to the library; its body is called by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package fe

import kotlin.reflect.jvm.internal.KTypeImpl
import java.lang.reflect.Type

fun n_2(type: KTypeImpl, index: Int, arguments: Lazy<*>): () -> Type = {
    KTypeImpl::class.java.getDeclaredMethod("arguments_delegate\$lambda\$0\$2\$0", KTypeImpl::class.java, Int::class.javaPrimitiveType, Lazy::class.java)
        .apply { isAccessible = true }.invoke(null, type, index, arguments) as Type
}
