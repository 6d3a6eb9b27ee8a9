// Stand-in: a Play Billing internal (not served) whose `b()` a billing function reads.
package com.google.android.gms.internal.play_billing

fun interface k2_2 {
    fun b(): Any?
}
