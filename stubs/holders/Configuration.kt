// Bridge: one R8-renamed holder (`holders.Configuration`) that the merged factories take as media3's
// MediaCodecAdapter.Configuration (codecDetails = codecInfo; listener = the loudness controller,
// which the served media3 1.4.1 does not have) or as Firebase's ComponentContainer (get).
package holders

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import com.google.firebase.components.ComponentContainer

class Configuration private constructor(private val codec: MediaCodecAdapter.Configuration?, private val container: ComponentContainer?) {
    constructor(codec: MediaCodecAdapter.Configuration) : this(codec, null)

    constructor(container: ComponentContainer) : this(null, container)

    val codecDetails: Any? get() = codec?.codecInfo
    val mediaFormat: Any? get() = codec?.mediaFormat
    val surface: Any? get() = codec?.surface
    val crypto: Any? get() = codec?.crypto
    val listener: Any? get() = null

    fun <T> get(type: Class<T>): T = container!!.get(type)
}
