// Bridge: kotlin-reflect's JavaAnnotationDescriptor (`Ed.c_2`).
package Ed

typealias c_2 = kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
