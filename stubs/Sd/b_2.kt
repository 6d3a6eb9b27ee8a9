// Bridge: the obfuscated kotlin-reflect ClassId (`Sd.b_2`).
package Sd

typealias b_2 = kotlin.reflect.jvm.internal.impl.name.ClassId
