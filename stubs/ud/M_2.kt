// Bridge: the obfuscated kotlin-reflect SourceElement (`ud.M_2.r0` = SourceElement.NO_SOURCE).
package ud

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

object M_2 {
    val r0: SourceElement get() = SourceElement.NO_SOURCE
}
