// Bridge: the obfuscated kotlin-reflect type utility `Z6.r5_2.a(type)` = asTypeProjection.
package Z6

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

object r5_2 {
    fun a(type: KotlinType) = TypeUtilsKt.asTypeProjection(type)
}
