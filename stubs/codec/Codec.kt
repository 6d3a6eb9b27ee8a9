// Bridge: media3's SynchronousMediaCodecAdapter (`codec.SyncCodecAdapter`), whose constructor is
// private, reached by reflection; the served media3 1.4.1 takes the codec alone (the loudness
// controller `listener` arrived in 1.5). FactoryToken: a stand-in for the synthetic access tag
// (javac's `Outer$1`) a private constructor takes; it carries nothing.
package codec

import android.media.MediaCodec
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter
import playback.AdapterListener

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SyncCodecAdapter(codec: MediaCodec, listener: AdapterListener?): MediaCodecAdapter =
    SynchronousMediaCodecAdapter::class.java.getDeclaredConstructor(MediaCodec::class.java).apply { isAccessible = true }.newInstance(codec)

class FactoryToken
