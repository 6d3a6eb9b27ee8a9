// Bridge: kotlin-reflect's LazyJavaResolverContext (`o6.o_2`; its components `X` and default
// qualifiers `u0` are read in stubs/app/lambda/LambdaCalls.kt).
package o6

typealias o_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
