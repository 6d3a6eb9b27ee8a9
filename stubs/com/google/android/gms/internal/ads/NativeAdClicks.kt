// Stand-in for Google Mobile Ads internals (play-services-ads is not served here) that the
// custom-gesture click of dispatch/DispatchRunnable.kt calls: a native ad (`gj`: its ad view `u`,
// its layout `j()`, its click handler `l`) and the ad view (`Fj`: `c()`, `n()`, `o()`). The click
// handler records each click it is given.
package com.google.android.gms.internal.ads

import android.view.View

open class Fj {
    open fun c(): Any? = null
    open fun n(): Any? = null
    open fun o(): Any? = null
}

class gj(var u: Any? = null) {
    val l = Clicks()

    fun j(): Any? = null

    class Clicks {
        val clicks = mutableListOf<List<Any?>>()

        fun o(view: View, message: Any?, assets: Any?, signals: Any?, flag: Boolean, layout: Any?, index: Int) {
            clicks += listOf(view, message, assets, signals, flag, layout, index)
        }
    }
}
