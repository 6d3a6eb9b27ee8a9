// Bridge: the obfuscated kotlin-reflect TypeConstructorSubstitution (`je.M_2`) and its
// createByConstructorsMap(map, approximateCapturedTypes) (on the companion, which Kotlin cannot
// name on this metadata-less class).
package je

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

typealias M_2 = TypeConstructorSubstitution

fun M_2(map: Map<TypeConstructor, TypeProjection>, approximateCapturedTypes: Boolean): TypeConstructorSubstitution =
    (TypeConstructorSubstitution::class.java.getField("Companion").get(null) as TypeConstructorSubstitution.Companion)
        .createByConstructorsMap(map, approximateCapturedTypes)
