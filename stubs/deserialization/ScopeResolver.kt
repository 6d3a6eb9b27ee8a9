// Bridge: kotlin-reflect's DeserializedDescriptorResolver (`deserialization.ScopeResolver`); its
// createScope (createKotlinPackagePartScope) is in stubs/app/dispatch/TaggedLambdaCalls.kt.
package deserialization

typealias ScopeResolver = kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
