// Bridge: kotlin-reflect's DeserializedDescriptorResolver (`Ld.d_2`), and `Ld.e_2`, the one type R8
// made of PackagePartProvider and JavaModuleAnnotationsProvider (seen as Any, which holds both).
package Ld

typealias d_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
typealias e_2 = Any
