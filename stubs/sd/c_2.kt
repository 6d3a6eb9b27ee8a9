// Bridge: the obfuscated kotlin-reflect FunctionClassDescriptor (`sd.c_2`).
package sd

typealias c_2 = kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
