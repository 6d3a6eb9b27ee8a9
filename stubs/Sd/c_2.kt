// Bridge: the obfuscated kotlin-reflect FqName (`Sd.c_2`).
package Sd

typealias c_2 = kotlin.reflect.jvm.internal.impl.name.FqName
