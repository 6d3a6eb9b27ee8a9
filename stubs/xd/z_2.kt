// Bridge: kotlin-reflect's ModuleDescriptor (`xd.z_2`).
package xd

typealias z_2 = kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
