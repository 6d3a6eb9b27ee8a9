// Bridge: kotlin-reflect's JavaResolverComponents (`Gd.a_2`) and LazyJavaPackageFragmentProvider (`Gd.d_2`).
package Gd

typealias a_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
typealias d_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
