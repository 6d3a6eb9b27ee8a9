/*
 * Implements many unrelated factory, supplier and provider interfaces in one class, choosing some
 * behaviour by the integer kind fixed at construction. The companion holds shared helpers for
 * codec creation, UTF-8 and hex conversion to byte sequences, and typeface resolution, which the
 * instance members call. createAdapter creates, configures and starts a media codec in that order
 * and wraps it in a synchronous adapter. value and create branch on kind. The subtitle and
 * extraction members either report no support or throw.
 */
package app.factory

import android.content.Context
import android.graphics.Typeface
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Trace
import android.view.Surface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.text.SubtitleParser
import app.ui.screens.TypefaceStyles
import app.util.CleanerRef
import app.util.ContextCleaner
import app.util.ReferenceCleaner
import bytestring.ByteSequence
import codec.FactoryToken
import codec.SyncCodecAdapter
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.firebase.perf.session.SessionManager
import components.ComponentFactory
import components.InstanceSupplier
import concurrent.DispatchRunnable
import encoding.HexDigits
import extraction.ExtractionOutput
import flags.FlagSupplier
import fontnames.PlatformFonts
import fontnames.TextSlant
import holders.Configuration
import inject.ValueProvider
import java.io.IOException
import java.util.TreeSet
import kotlin.text.Charsets
import lookup.StringResolver
import mediacodec.CodecAdapterFactory
import playback.AdapterListener
import subtitle.ParserFactory
import support.NullChecks
import tasks.IndexedTask

class ServiceFactory(@JvmField val kind: Int) : ExtractionOutput, PlatformFonts, ValueProvider, ParserFactory,
    ComponentFactory, InstanceSupplier, FlagSupplier, StringResolver, CodecAdapterFactory {

    /**
     * Kind 4 matches no case in value or create, so an instance built from a token always takes
     * their default branches.
     */
    constructor(token: FactoryToken) : this(4)

    /**
     * Fetches the performance session manager singleton and passes it through
     * NullChecks.checkProvided before returning it.
     */
    override fun get(): Any? {
        val sessionManager = SessionManager.getInstance()
        NullChecks.checkProvided(sessionManager)
        return sessionManager
    }

    companion object {
        /**
         * Casts the configuration's codec details to MediaCodecInfo and creates the codec by its
         * exact name, labelling the trace section with that name; createByCodecName throws
         * IOException when no codec can be created under it.
         */
        fun createMediaCodec(configuration: Configuration): MediaCodec {
            val name = (configuration.codecDetails as MediaCodecInfo).name
            Trace.beginSection("createCodec:$name")
            val mediaCodec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return mediaCodec
        }

        /**
         * Encodes the string as UTF-8 bytes and also stores the original string in the result's
         * utf8 field.
         */
        fun stringToBytes(string: String): ByteSequence {
            val byteArray: ByteArray = string.toByteArray(Charsets.UTF_8)
            val bytesArray = ByteSequence(byteArray)
            bytesArray.utf8 = string
            return bytesArray
        }

        /**
         * Character 2i supplies the high four bits and character 2i+1 the low four bits of byte i,
         * so a 6-character string yields 3 bytes and an empty string yields an empty sequence; an
         * odd length cannot be paired and is rejected.
         */
        fun hexToBytes(string: String): ByteSequence {
            if (string.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $string")
            }
            val bytes = ByteArray(string.length / 2)
            for (i in bytes.indices) {
                bytes[i] = ((HexDigits.decode(string[i * 2]) shl 4) + HexDigits.decode(string[i * 2 + 1])).toByte()
            }
            return ByteSequence(bytes)
        }

        fun createTypeface(systemFontFamily: String?, weight: FontWeight, style: Int): Typeface {
            // Only slant 0, default weight and no family name together return Typeface.DEFAULT; a
            // null family and an empty family are treated alike. Otherwise weight and style become
            // an Android style applied to the named family, or to the default family when none is
            // named.
            return if (TextSlant.matches(style, 0) && weight == FontWeight.Default && (systemFontFamily == null || systemFontFamily.isEmpty())) {
                Typeface.DEFAULT
            } else {
                val typefaceStyle: Int = TypefaceStyles.toAndroidStyle(weight, style)
                if (systemFontFamily == null || systemFontFamily.isEmpty()) {
                    Typeface.defaultFromStyle(typefaceStyle)
                } else {
                    Typeface.create(systemFontFamily, typefaceStyle)
                }
            }
        }
    }

    /**
     * If creating, configuring or starting throws an IOException or RuntimeException, the codec is
     * released when it was created and the exception is rethrown, so a half-set-up codec is not
     * left open.
     */
    override fun createAdapter(configuration: Configuration): MediaCodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createMediaCodec(configuration)
            Trace.beginSection("configureCodec")
            val surface = configuration.surface as Surface?
            // Configure with a detached surface when no output surface is given and the codec supports it
            val flags = if (surface == null && (configuration.codecDetails as MediaCodecInfo).detachedSurfaceSupported && Util.SDK_INT >= 35) 8 else 0
            codec.configure(configuration.mediaFormat as MediaFormat?, surface, configuration.crypto as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // On success the started codec is handed to the adapter, together with the
            // configuration's listener, which may be null.
            return SyncCodecAdapter(codec, configuration.listener as AdapterListener?)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun value(): Any? {
        // Each case first calls get on one object, then reads a value from a second and casts it:
        // kinds 9, 10 and 12 return Boolean, 11 and 13 return Long, and 14 returns a nullable
        // String. Any other kind, including 4, takes the Boolean default branch.
        when (kind) {
            9 -> {
                i4_2.X.get()
                return k4_2.b.a() as Boolean
            }
            10 -> {
                b3_2.X.get()
                return d3_2.a.a() as Boolean
            }
            11 -> {
                V2_2.X.get()
                return X2_2.P.a() as Long
            }
            12 -> {
                W3_2.X.get()
                return Y3_2.a.a() as Boolean
            }
            13 -> {
                V2_2.X.get()
                return X2_2.M.a() as Long
            }
            14 -> {
                V2_2.X.get()
                return X2_2.f.a() as String?
            }
            else -> {
                n3_2.X.get()
                return p3_2.a.a() as Boolean
            }
        }
    }

    /**
     * The format is ignored, and 1 is returned for every input.
     */
    override fun cueBehavior(format: Format): Int {
        return 1
    }

    /**
     * Passes no family name, so default weight with a slant-0 style gives Typeface.DEFAULT.
     */
    override fun createDefault(weight: FontWeight, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    override fun create(container: Configuration): Any {
        // Kind 18 builds a reference cleaner, registers one reference in it and starts a daemon
        // thread that runs a DispatchRunnable over the cleaner's queue and reference set. Every
        // other kind wraps the Context taken from the container.
        return when (kind) {
            18 -> {
                val cleaner = ReferenceCleaner()
                val task = IndexedTask(2)
                val queue = cleaner.queue
                val references = cleaner.references
                // The registered CleanerRef shares the cleaner's own queue and reference set, and
                // it is added before the draining thread starts.
                references.add(CleanerRef(cleaner, queue, references, task))
                val drainer = DispatchRunnable(queue, 26, references)
                val thread = Thread(drainer, "MlKitCleaner")
                // This must come before start, because setDaemon throws
                // IllegalThreadStateException on a thread that is already running; as a daemon,
                // the thread does not keep the process alive.
                thread.isDaemon = true
                thread.start()
                cleaner
            }
            else -> ContextCleaner(container.get(Context::class.java) as Context)
        }
    }

    /**
     * No format is supported, and createParser throws for every format, so the exception is
     * reached only by a caller that ignores this result.
     */
    override fun supports(format: Format): Boolean {
        return false
    }

    override fun createParser(format: Format): SubtitleParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun createNamed(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface {
        // Buckets the weight by hundreds: 100 gives thin, 300 gives light, 500 gives medium and
        // 900 gives black, while 400, 600 and 700 map to plain sans-serif.
        val familyName = when (weight.weight / 100) {
            in 0 until 2 -> "sans-serif-thin"
            in 2 until 4 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            in 6 until 8 -> "sans-serif"
            in 8 until 11 -> "sans-serif-black"
            else -> "sans-serif"
        }
        var typeface: Typeface? = null
        if (familyName.isNotEmpty()) {
            val candidate = createTypeface(familyName, weight, style)
            // Only use the named family when it resolves to something other than the default typeface
            if (candidate != Typeface.create(Typeface.DEFAULT, TypefaceStyles.toAndroidStyle(weight, style)) &&
                candidate != createTypeface(null, weight, style)
            ) {
                typeface = candidate
            }
        }
        // When the named candidate equals either default typeface in the same style, plain
        // sans-serif in the computed style is used instead.
        return typeface ?: createTypeface("sans-serif", weight, style)
    }

    /**
     * Each call returns a new empty TreeSet with natural ordering, so the elements added to it
     * must be mutually comparable.
     */
    override fun supply(): Any {
        return TreeSet<Any>()
    }

    /**
     * The extraction-output members all throw UnsupportedOperationException for any argument.
     */
    override fun applySeekIndex(seekIndex: SeekMap) {
        throw UnsupportedOperationException()
    }

    override fun finishTracks() {
        throw UnsupportedOperationException()
    }

    /**
     * Both arguments are ignored, and null is returned for every pair.
     */
    override fun resolve(first: String?, second: String?): String? {
        return null
    }

    override fun openTrack(id: Int, type: Int): TrackOutput {
        throw UnsupportedOperationException()
    }
}
