// Bridge: kotlin-reflect's JavaResolverComponents (`resolve.Components`); its
// deserializedDescriptorResolver as `resolver` is in stubs/app/dispatch/TaggedLambdaCalls.kt.
package resolve

typealias Components = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
