// Bridge: the obfuscated kotlin-reflect Annotated (`ud.g_2`).
package ud

typealias g_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
