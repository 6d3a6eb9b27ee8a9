// Bridge: kotlin-reflect's StandardNames.FqNames (`builtins.BuiltinNames`, e.g. annotationRetention).
package builtins

typealias BuiltinNames = kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames
