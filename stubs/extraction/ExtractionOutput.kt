// Bridge: media3's extractor output under renamed names (`extraction.*`): ExtractionOutput =
// ExtractorOutput with its members renamed (applySeekIndex = seekMap, finishTracks = endTracks,
// openTrack = track), SeekMap = SeekMap, TrackOutput = TrackOutput.
package extraction

import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput

interface ExtractionOutput : ExtractorOutput {
    fun applySeekIndex(seekIndex: SeekMap)

    fun finishTracks()

    fun openTrack(id: Int, type: Int): TrackOutput

    override fun seekMap(seekMap: SeekMap) = applySeekIndex(seekMap)

    override fun endTracks() = finishTracks()

    override fun track(id: Int, type: Int): TrackOutput = openTrack(id, type)
}
