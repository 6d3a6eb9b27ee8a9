// Bridge: media3's extractor output under renamed names (`media.*`): ExtractorSink = ExtractorOutput
// with its members as renamed (setSeekIndex = seekMap), SeekMap = SeekMap, TrackSink = TrackOutput,
// EmptyTrackSink = DiscardingTrackOutput.
package media

import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap

interface ExtractorSink : ExtractorOutput {
    fun setSeekIndex(index: SeekMap)

    override fun seekMap(seekMap: SeekMap) = setSeekIndex(seekMap)
}
