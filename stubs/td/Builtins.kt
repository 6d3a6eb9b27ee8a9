// Bridge: kotlin-reflect's JVM built-ins under R8 names: JvmBuiltInClassDescriptorFactory (`td.g_2`;
// its statics `g` CLONEABLE_NAME and `h` CLONEABLE_CLASS_ID and its private fields are in
// stubs/dispatch/DispatchCalls.kt), CloneableClassScope, JvmBuiltIns and
// JvmBuiltInsCustomizer.
package td

import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer

typealias g_2 = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
