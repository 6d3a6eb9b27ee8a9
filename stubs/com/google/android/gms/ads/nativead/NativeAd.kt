// Stand-in for Google Mobile Ads' native ad (ads are a service not rebuilt here): the plain ad the
// stand-in AdLoader hands out, read through the obfuscated getters the app calls (`e()` icon,
// `d()` headline, `b()` body, `c()` call to action; an image's drawable is `Y`).
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

class NativeAd(private val icon: Image?, private val headline: String?, private val body: String?, private val callToAction: String?) {
    class Image(@JvmField val Y: Drawable)

    fun e(): Image? = icon
    fun d(): String? = headline
    fun b(): String? = body
    fun c(): String? = callToAction
}
