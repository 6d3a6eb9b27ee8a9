// Bridge: stringResource in lowered form under a second obfuscated name (`x9.c_2.a(id, composer)` =
// `a7.x_2.m`).
package x9

import androidx.compose.runtime.Composer

object c_2 {
    fun a(id: Int, composer: Composer): String = a7.x_2.m(id, composer)
}
