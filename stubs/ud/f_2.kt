// Bridge: the obfuscated kotlin-reflect ClassDescriptor (`ud.f_2`).
package ud

typealias f_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
