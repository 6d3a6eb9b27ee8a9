// Bridge: the coroutine dispatchers holder (`Ee.d_2`); `Y` = Dispatchers.IO.
package Ee

import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField
    val Y = Dispatchers.IO
}
