// Bridge: the obfuscated kotlin-reflect DeclarationDescriptor (`ud.k_2`) and CallableDescriptor (`ud.b_2`).
package ud

typealias k_2 = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
typealias b_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
