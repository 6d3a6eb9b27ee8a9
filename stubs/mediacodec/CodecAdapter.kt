// Bridge: media3's MediaCodecAdapter (`mediacodec.CodecAdapter`), its Factory
// (`mediacodec.CodecAdapterFactory`, whose createAdapter takes a `holders.Configuration`) and
// MediaCodecInfo (`mediacodec.CodecDetails`).
package mediacodec

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import holders.Configuration

typealias CodecAdapter = MediaCodecAdapter
typealias CodecDetails = androidx.media3.exoplayer.mediacodec.MediaCodecInfo

interface CodecAdapterFactory : MediaCodecAdapter.Factory {
    fun createAdapter(configuration: Configuration): CodecAdapter

    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): CodecAdapter = createAdapter(Configuration(configuration))
}
