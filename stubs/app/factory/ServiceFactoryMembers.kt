// Bridge: members app.factory reads under names the served libraries lack: okio ByteString's
// cached `utf8` (internal to okio, so set by reflection), FontWeight's `Default` (= Normal) and
// media3 MediaCodecInfo's `detachedSurfaceSupported` (arrived in media3 1.5; the served 1.4.1
// cannot detach surfaces).
package app.factory

import androidx.compose.ui.text.font.FontWeight
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import okio.ByteString

var ByteString.utf8: String?
    get() = utf8()
    set(value) { ByteString::class.java.getDeclaredField("utf8").apply { isAccessible = true }.set(this, value) }

val FontWeight.Companion.Default: FontWeight get() = Normal

val MediaCodecInfo.detachedSurfaceSupported: Boolean get() = false
