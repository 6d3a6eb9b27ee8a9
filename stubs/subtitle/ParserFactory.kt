// Bridge: media3's SubtitleParser.Factory under a renamed name (`subtitle.ParserFactory`, members
// renamed: supports = supportsFormat, cueBehavior = getCueReplacementBehavior, createParser =
// create), and SubtitleParser.
package subtitle

import androidx.media3.common.Format
import androidx.media3.extractor.text.SubtitleParser

interface ParserFactory : SubtitleParser.Factory {
    fun supports(format: Format): Boolean

    fun cueBehavior(format: Format): Int

    fun createParser(format: Format): SubtitleParser

    override fun supportsFormat(format: Format): Boolean = supports(format)

    override fun getCueReplacementBehavior(format: Format): Int = cueBehavior(format)

    override fun create(format: Format): SubtitleParser = createParser(format)
}
