// Stand-in: Google Mobile Ads' ad request loader (`app.banner.BannerLoader`, not on the classpath;
// only the members TargetAdapter calls): its ad source and a request for an ad of a format, whose
// result is a future.
package app.banner

import android.os.Bundle
import java.util.concurrent.Future

interface BannerLoader {
    val adSource: Any?

    fun requestAd(source: Any?, a: Any?, format: String, b: Any?, c: Any?, d: Int, e: Any?, extras: Bundle, f: Any?): Request

    interface Request {
        val result: Future<*>
    }
}
