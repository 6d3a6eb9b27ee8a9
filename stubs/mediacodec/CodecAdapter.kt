// Bridge: media3's MediaCodecAdapter, its Factory
// (`mediacodec.CodecAdapterFactory`, whose createAdapter takes a `holders.Configuration`) and
// MediaCodecInfo.
package mediacodec

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import holders.Configuration

interface CodecAdapterFactory : MediaCodecAdapter.Factory {
    fun createAdapter(configuration: Configuration): MediaCodecAdapter

    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter = createAdapter(Configuration(configuration))
}
