// Bridge: the obfuscated kotlin CoroutineSingletons (`Xc.a_2`): its COROUTINE_SUSPENDED marker.
package Xc

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
