// Bridge: the obfuscated kotlin-reflect descriptor Annotations (`vd.h_2`).
package vd

typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
