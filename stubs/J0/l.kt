// Bridge: the obfuscated Composer companion (`J0.l.a` = Composer.Empty, the empty slot marker).
package J0

import androidx.compose.runtime.Composer

object l {
    val a: Any = Composer.Empty
}
