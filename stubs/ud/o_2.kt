// Bridge: the obfuscated kotlin-reflect DescriptorVisibilities (`ud.o_2.e` = PUBLIC).
package ud

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

object o_2 {
    val e: DescriptorVisibility get() = DescriptorVisibilities.PUBLIC
}
