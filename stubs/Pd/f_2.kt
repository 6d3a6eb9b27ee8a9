// Bridge: kotlin-reflect's NameResolver (`Pd.f_2`).
package Pd

typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
