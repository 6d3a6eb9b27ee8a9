// Bridge: kotlin-reflect's LazyJavaPackageFragment (`Hd.r_2`) and LazyJavaPackageScope (`Hd.w_2`).
package Hd

typealias r_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
typealias w_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
