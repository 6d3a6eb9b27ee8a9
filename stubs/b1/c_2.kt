// Bridge: the obfuscated Compose Offset (`b1.c_2`): boxing a packed value (`b1.c_2(packed)`) and its x (`d`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package b1

import androidx.compose.ui.geometry.Offset

object c_2 {
    operator fun invoke(packed: Long): Offset = Offset(packed)
    fun d(packed: Long): Float = Offset(packed).x
}
