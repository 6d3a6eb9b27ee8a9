// Bridge: the obfuscated kotlin-reflect Name (`Sd.f_2.e(s)` = Name.identifier).
package Sd

import kotlin.reflect.jvm.internal.impl.name.Name

object f_2 {
    fun e(name: String): Name = Name.identifier(name)
}
