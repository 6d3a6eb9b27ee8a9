// Bridge: the obfuscated kotlin-reflect Annotations companion (`vd.g_2.a` = Annotations.EMPTY),
// read through Java reflection (the shaded library's companion does not resolve from Kotlin).
package vd

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

object g_2 {
    val a: Annotations
        get() = Annotations::class.java.getField("Companion").get(null).let { it.javaClass.getMethod("getEMPTY").invoke(it) } as Annotations
}
