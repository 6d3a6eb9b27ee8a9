// Bridge: kotlin-reflect's LazyJavaResolverContext constructor (`o6.o_2`; its components `X` and default
// qualifiers `u0` are read in stubs/app/lambda/LambdaCalls.kt).
package o6

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

/** The constructor with the default-qualifiers lazy value as R8 typed it. */
@Suppress("UNCHECKED_CAST")
fun o_2(
    components: kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents,
    typeParameterResolver: kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver,
    defaultQualifiers: Lazy<*>,
) = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext(
    components, typeParameterResolver, defaultQualifiers as Lazy<kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType>,
)
