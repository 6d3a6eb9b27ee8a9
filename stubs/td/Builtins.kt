// Bridge: kotlin-reflect's JVM built-ins under R8 names: JvmBuiltInClassDescriptorFactory (`td.g_2`;
// its statics `g` CLONEABLE_NAME and `h` CLONEABLE_CLASS_ID and its private fields are in
// stubs/dispatch/DispatchCalls.kt), CloneableClassScope (`td.a_2`), JvmBuiltIns (`td.i`) and
// JvmBuiltInsCustomizer (`td.m`).
package td

typealias g_2 = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
typealias a_2 = kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
typealias i = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
typealias m = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
