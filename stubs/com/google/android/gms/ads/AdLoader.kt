// Stand-in for Google Mobile Ads' AdLoader and AdRequest (ads are a service not rebuilt here): a
// load hands the listener one plain, labelled ad at once, with a solid grey 48 px icon (an ad
// image has an intrinsic size).
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.google.android.gms.ads.nativead.NativeAd

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdLoader private constructor(private val adUnitId: String, private val listener: (NativeAd) -> Unit) {
    fun loadAd(request: AdRequest) =
        listener(NativeAd(NativeAd.Image(GradientDrawable().apply { setColor(Color.GRAY); setSize(48, 48) }), "Stand-in ad", adUnitId, "Open"))

    class Builder(context: Context, private val adUnitId: String) {
        private var listener: (NativeAd) -> Unit = {}
        fun forNativeAd(listener: (NativeAd) -> Unit) = apply { this.listener = listener }
        fun build() = AdLoader(adUnitId, listener)
    }
}
