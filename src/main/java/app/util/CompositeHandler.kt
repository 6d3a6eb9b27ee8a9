/*
 * Gathers many callback interfaces in one class whose methods mostly ignore their input. The get
 * method dispatches on kind, the factory methods return fresh objects, and the other callbacks do
 * nothing. The companion adds conversion from strings and files to okio paths. It also adds an
 * input-method delete that widens the deleted range to cover every EmojiSpan it touches, and it
 * deletes only when such a span exists.
 */
package app.util

import android.text.Editable
import android.text.Selection
import android.view.inputmethod.InputConnection
import androidx.emoji2.text.EmojiSpan
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.l4
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.gson.internal.ObjectConstructor
import defaults.DefaultValue
import events.EventHandler
import events.EventListener
import factory.InstanceFactory
import filesystem.parsing.PathParsing
import flags.FlagSupplier
import keys.DigestUpdater
import media.ExtractorSink
import okio.Buffer
import java.io.File
import java.security.MessageDigest
import java.util.LinkedHashSet
import kotlin.math.max
import kotlin.math.min
import okio.Path

/**
 * A handler that implements several callback interfaces at once.
 * The [kind] selects which flag value [get] returns.
 */
class CompositeHandler(val kind: Int) : ExtractorSink, EventListener, FlagSupplier, ComponentFactory<Any?>,
    ObjectConstructor<Any?>, InstanceFactory, DigestUpdater, EventHandler {

    /**
     * Kinds 8, 11 and 12 return a Long, kinds 13 and 14 return a Long narrowed to Int, and kinds 9
     * and 10 and all others return a Boolean; each branch calls get on a holder's X and discards
     * that result before reading the value, and a value of another type makes the cast throw.
     */
    override fun get(): Any? = when (kind) {
        8 -> {
            V2_2.X.get()
            X2_2.a.a() as Long
        }
        9 -> {
            m3_2.X.get()
            o3_2.c.a() as Boolean
        }
        10 -> {
            c4_2.X.get()
            e4_2.f.a() as Boolean
        }
        11 -> {
            V2_2.X.get()
            X2_2.x.a() as Long
        }
        12 -> {
            V2_2.X.get()
            X2_2.D.a() as Long
        }
        // toInt keeps only the low 32 bits of the Long, so a value outside the Int range wraps.
        13 -> {
            V2_2.X.get()
            (X2_2.n.a() as Long).toInt()
        }
        14 -> {
            V2_2.X.get()
            (X2_2.t.a() as Long).toInt()
        }
        else -> {
            // This branch serves kind 0, which create builds, and every kind not listed above.
            j4_2.X.get()
            l4.d.a() as Boolean
        }
    }

    /**
     * The run, digest, reporting, accept, seek and end-of-tracks callbacks are empty, and tag
     * returns null.
     */
    override fun run() {}

    override fun update(keyBytes: ByteArray?, value: Any?, instance: MessageDigest) {}

    override fun tag(): String? = null

    /**
     * The looked-up component is cast and then dropped; each call returns a new handler of kind 0,
     * whose get takes the else branch.
     */
    override fun create(lookup: ComponentContainer): Any? {
        lookup.get(RequiredComponent::class.java) as RequiredComponent
        return CompositeHandler(0)
    }

    override fun report(value: Long, message: String) {}

    override fun accept(value: Any?) {}

    /**
     * construct and newInstance create a new object on each call rather than sharing one.
     */
    override fun construct(): Any? = LinkedHashSet<Any?>()

    override fun newInstance(): Any? = DefaultValue()

    override fun setSeekIndex(index: SeekMap) {}

    override fun endTracks() {}

    /**
     * Each track request gets its own DiscardingTrackOutput, so samples for any id and type are
     * thrown away.
     */
    override fun track(id: Int, type: Int): TrackOutput = DiscardingTrackOutput()

    companion object {
        /**
         * Converts a path string into a [Path].
         */
        fun stringToPath(path: String, normalize: Boolean): Path {
            // The path text is written into an okio Buffer for PathParsing to read, and normalize
            // is passed through as given.
            val buffer = Buffer()
            buffer.writeText(path)
            return PathParsing.parse(buffer, normalize)
        }

        /**
         * Extension function to convert a Java [File] to a [Path].
         */
        fun File.fileToPath(): Path {
            // Files are converted from their toString form with normalize set to false.
            val path = this.toString()
            return stringToPath(path, false)
        }

        /**
         * Deletes text around the cursor, widened to cover every [EmojiSpan] it touches.
         * With [inCodePoints] the lengths count code points instead of chars.
         */
        fun deleteSurroundingText(
            connection: InputConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            // Returns false before touching any text when there is no editable, a length is
            // negative, there is no cursor, or the selection is not a single caret.
            if (editable == null || beforeLength < 0 || afterLength < 0) return false
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var start: Int
            var end: Int
            // Code point mode counts a surrogate pair as one unit; a lone surrogate at the edge of
            // either walk leaves start or end at -1, and the method then returns false.
            if (inCodePoints) {
                // Walk backwards over whole code points; -1 marks a broken surrogate pair.
                var remainingBefore = max(beforeLength, 0)
                val beforeTextLength = editable.length
                start = -1
                if (selectionStart >= 0 && beforeTextLength >= selectionStart && remainingBefore >= 0) {
                    var index = selectionStart
                    var waitingForHighSurrogate = false
                    while (true) {
                        if (remainingBefore == 0) {
                            start = index
                            break
                        }
                        // Example: text "a" plus one emoji pair, caret at 3, beforeLength 1; index
                        // 2 holds the low surrogate so the walk waits, index 1 holds the high
                        // surrogate, the count drops to 0, and start becomes 1.
                        index--
                        if (index < 0) {
                            // Reaching the text start in the middle of a pair leaves start at -1;
                            // otherwise asking for more code points than exist stops the range at
                            // 0.
                            if (!waitingForHighSurrogate) {
                                start = 0
                            }
                            break
                        }
                        val char = editable[index]
                        if (waitingForHighSurrogate) {
                            if (!Character.isHighSurrogate(char)) break
                            remainingBefore--
                            waitingForHighSurrogate = false
                        } else if (!Character.isSurrogate(char)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(char)) {
                            break
                        } else {
                            waitingForHighSurrogate = true
                        }
                    }
                }

                // Walk forwards over whole code points; -1 marks a broken surrogate pair.
                var remainingAfter = max(afterLength, 0)
                val afterTextLength = editable.length
                end = -1
                if (selectionEnd >= 0 && afterTextLength >= selectionEnd && remainingAfter >= 0) {
                    var index = selectionEnd
                    var waitingForLowSurrogate = false
                    while (true) {
                        if (remainingAfter == 0) {
                            end = index
                            break
                        }
                        // Running past the end in the middle of a pair leaves end at -1; otherwise
                        // end is clamped to the text length.
                        if (index >= afterTextLength) {
                            if (!waitingForLowSurrogate) {
                                end = afterTextLength
                            }
                            break
                        }
                        val char = editable[index]
                        if (waitingForLowSurrogate) {
                            if (!Character.isLowSurrogate(char)) break
                            remainingAfter--
                            index++
                            waitingForLowSurrogate = false
                        } else if (!Character.isSurrogate(char)) {
                            remainingAfter--
                            index++
                        } else if (Character.isLowSurrogate(char)) {
                            break
                        } else {
                            index++
                            waitingForLowSurrogate = true
                        }
                    }
                }
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Char mode only clamps the range to the text, so caret 5 with beforeLength 10
                // gives start 0.
                start = max(selectionStart - beforeLength, 0)
                end = min(selectionEnd + afterLength, editable.length)
            }
            val spans = editable.getSpans(start, end, EmojiSpan::class.java)
            // Text is deleted only when at least one EmojiSpan overlaps the range. Otherwise
            // the method returns false and the text stays unchanged.
            if (spans != null && spans.isNotEmpty()) {
                // The range grows to the union with every overlapping span, so range 3..5 with a
                // span at 2..4 becomes 2..5.
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    start = min(spanStart, start)
                    end = max(spanEnd, end)
                }
                // Both bounds are clamped again so the delete stays inside the text.
                val deleteStart = max(start, 0)
                val deleteEnd = min(end, editable.length)
                // Wrapping the delete in a batch edit makes the input method see it as one change.
                connection.beginBatchEdit()
                editable.delete(deleteStart, deleteEnd)
                connection.endBatchEdit()
                return true
            }
            return false
        }
    }
}
