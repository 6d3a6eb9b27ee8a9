// Bridge: kotlin-reflect's LazyJavaClassDescriptor (`Hd.j_2`; its members are in stubs/dispatch/DispatchCalls.kt).
package Hd

typealias j_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
