// Bridge: kotlin-reflect's TypeConstructorSubstitution.createByConstructorsMap(map,
// approximateCapturedTypes) under an obfuscated name (`je.M_2`; on the companion, which Kotlin cannot
// name on this metadata-less class).
package je

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

fun M_2(map: Map<TypeConstructor, TypeProjection>, approximateCapturedTypes: Boolean): TypeConstructorSubstitution =
    (TypeConstructorSubstitution::class.java.getField("Companion").get(null) as TypeConstructorSubstitution.Companion)
        .createByConstructorsMap(map, approximateCapturedTypes)
