// Stand-in: Google Mobile Ads internals that TargetAdapter implements or calls (not on the
// classpath; unidentified R8 names, only the members called): `Me_2` hands out the loaded banner ad,
// `Uv` is notified when a load completes and releases a node's handles on failure, `ve_2` is the ad
// listener (`Z()` its loaded callback).
package com.google.android.gms.internal.ads

import app.ads.BannerAd

interface Me_2 {
    fun getBannerAd(): BannerAd
}

interface Uv {
    fun onLoadComplete(first: String, code: Int, second: String?, flag: Boolean)
    fun cancelAll(e: Throwable)
}

interface ve_2 {
    fun Z()
}
