// Bridge: kotlin-reflect's JavaResolverComponents (`Gd.a_2`) and LazyJavaPackageFragmentProvider.
package Gd

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider

typealias a_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
