// Bridge: media3's extractor output under renamed names (`extraction.*`): ExtractionOutput =
// ExtractorOutput with its members renamed (applySeekIndex = seekMap, finishTracks = endTracks,
// openTrack = track), SeekIndex = SeekMap, TrackSink = TrackOutput.
package extraction

import androidx.media3.extractor.ExtractorOutput

typealias SeekIndex = androidx.media3.extractor.SeekMap
typealias TrackSink = androidx.media3.extractor.TrackOutput

interface ExtractionOutput : ExtractorOutput {
    fun applySeekIndex(seekIndex: SeekIndex)

    fun finishTracks()

    fun openTrack(id: Int, type: Int): TrackSink

    override fun seekMap(seekMap: SeekIndex) = applySeekIndex(seekMap)

    override fun endTracks() = finishTracks()

    override fun track(id: Int, type: Int): TrackSink = openTrack(id, type)
}
