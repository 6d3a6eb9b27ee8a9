// Bridge: kotlin-reflect's JvmPackageScope (`packages.PackageScope`); its fragment and resolver
// context (private) are read in stubs/app/dispatch/TaggedLambdaCalls.kt.
package packages

typealias PackageScope = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
