// Bridge: media3's extractor output under renamed names (`media.*`): ExtractorSink = ExtractorOutput
// with its members as renamed (setSeekIndex = seekMap), SeekIndex = SeekMap, TrackSink = TrackOutput,
// EmptyTrackSink = DiscardingTrackOutput.
package media

import androidx.media3.extractor.ExtractorOutput

typealias SeekIndex = androidx.media3.extractor.SeekMap
typealias TrackSink = androidx.media3.extractor.TrackOutput
typealias EmptyTrackSink = androidx.media3.extractor.DiscardingTrackOutput

interface ExtractorSink : ExtractorOutput {
    fun setSeekIndex(index: SeekIndex)

    override fun seekMap(seekMap: SeekIndex) = setSeekIndex(seekMap)
}
