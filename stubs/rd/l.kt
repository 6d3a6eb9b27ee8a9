// Bridge: kotlin-reflect's ReflectionTypes (`rd.l`).
package rd

typealias l = kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
