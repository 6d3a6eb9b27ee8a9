/*
 * Adapts one untyped target object to many callback interfaces. Each method casts target to the
 * one type it needs, such as an AdRequestInfo, BannerLoader, DetectionResult, CompletableFuture,
 * ContentInfo.Builder, ProfileInstallReceiver, MediaCodecAudioRenderer, ResponseHolder or
 * ConfigNode, and then reads, completes, logs or releases through it. So which methods may be
 * called depends on what target holds at that moment, and a cast that does not match throws. The
 * View and ClipData constructors fill target with a content holder or builder, and the no-argument
 * one leaves it null.
 */
package app.core

import androidx.core.view.ContentInfoCompat
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import app.ads.BannerAd
import app.audio.ErrorPost
import app.banner.BannerLoader
import app.compat.ViewHolderCompat
import app.config.ConfigBuilder
import app.config.ConfigNode
import app.content.ContentPayload
import app.content.ContentSink
import app.content.ViewContentHolder
import app.contentinfo.ContentInfoHelper
import app.coroutines.CoroutineUtils
import app.listeners.Listener
import app.observe.Observer
import app.options.SessionOptions
import app.params.ConfigParams
import app.requests.HashUtil
import app.requests.JsonKeys
import app.requests.RequestSink
import app.resolve.Resolver
import app.resources.ResourceHandle
import app.responses.ResponseHolder
import app.results.ResultReceiver
import app.session.SessionSource
import app.sessions.SessionWrapper
import app.style.StyleFlags
import app.ui.screens.AdConfig
import app.ui.screens.AdFormatType
import app.ui.screens.AdRequestInfo
import app.ui.screens.DetectionResult
import app.ui.screens.ScreenCallback
import app.util.Logger
import app.values.ValueSupplier
import app.wrappers.ContentWrapper

import android.content.ClipData
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.view.ContentInfo
import android.view.View

import androidx.profileinstaller.ProfileInstallReceiver

import com.google.android.gms.internal.ads.Me_2
import com.google.android.gms.internal.ads.Uv
import com.google.android.gms.internal.ads.ve_2

import java.io.IOException
import java.io.Serializable

import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import kotlin.math.max
import kotlin.math.min
import retrofit2.Call
import retrofit2.Response

/**
 * target is public and mutable, so a caller can change what the adapter wraps between calls.
 */
public class TargetAdapter(@JvmField public var target: Any?) : Me_2, RequestSink, ResultReceiver, ContentSink, ScreenCallback,
Listener, ValueSupplier, Resolver, Observer, Uv {

    /**
     * On API 30 and above the view goes into a ViewContentHolder, whose view field is also set.
     * Older versions use ViewHolderCompat.
     */
    public constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) ViewContentHolder(view).apply { this.view = view } else
            ViewHolderCompat(view)
    )

    /**
     * build, setExtras, setLinkUri and setFlagsValue later cast this target to
     * ContentInfo.Builder.
     */
    public constructor(data: ClipData, source: Int) : this(ContentInfoHelper.newBuilder(data, source))

    /**
     * target stays null, so it must be assigned before any method that casts it.
     */
    public constructor() : this(null)

    override fun createConfig(): Pair<Any?, Any?>  {
        val config: ConfigBuilder  = ConfigBuilder(6)
        // The thick format is chosen only when StyleFlags.useThick() returns true, and thin
        // otherwise.
        config.formatType = if (StyleFlags.useThick()) AdFormatType.TYPE_THICK else AdFormatType.TYPE_THIN

        val options: ConfigParams = ConfigParams(3, false)
        options.request = target as AdRequestInfo

        config.config = AdConfig(options)

        // The built ConfigBuilder is returned paired with 0.
        return Pair<Any?, Any?>(config, 0)
    }

    override fun getBannerAd(): BannerAd  {
        val loader: BannerLoader = target as BannerLoader
        // The request uses the "BANNER" format and an empty Bundle. The value from its result is
        // cast to BannerAd.
        return loader.requestAd(loader.adSource, null, "BANNER", null, null, 0, null, Bundle(), null).result.get() as BannerAd
    }

    /**
     * Like getFlags, getTitle, getVersion and getBounds, this requires target to be a
     * DetectionResult.
     */
    public override fun getCorners(): Array<Point>? {
        return (target as DetectionResult).corners
    }

    public override fun completeWith(waiter: Call<Any?>, response: Response<Any?>) {
        (target as CompletableFuture<Any?>).complete(response)
    }

    public override fun reportInstallResult(resultCode: Int, response: Serializable?) {
        // Codes that are not listed, such as 9, get an empty message.
        var message: String  = when(resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Only codes 6, 7 and 8 are logged at error level with response as the throwable, so for
        // them response must be a Throwable or null. For example, code 7 logs RESULT_IO_EXCEPTION
        // as an error.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, response  as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }

        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    public override fun build(): ContentInfoCompat {
        // The platform ContentInfo is wrapped twice so that callers receive a ContentInfoCompat.
        return ContentPayload(ContentWrapper((target as ContentInfo.Builder).build()))
    }

    public override fun setExtras(bundle: Bundle?) {
        ContentInfoHelper.applyExtras(target as ContentInfo.Builder, bundle)
    }

    public override fun logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    public override fun acceptVoid(value: Any?) {
        val ignored: Void?  = value as Void?
    }

    public override fun getFlags(): Int {
        return (target as DetectionResult).flags
    }

    public fun onAudioSinkError(e: Exception) {
        // The error is always logged. It reaches the renderer's listener only when the dispatcher
        // has a handler, and then it is posted as an ErrorPost on that handler.
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher: AudioRendererEventListener.EventDispatcher  = (target as MediaCodecAudioRenderer).audioListener
        val handler: Handler?  = dispatcher.handler
        if (handler != null) {
            handler.post(ErrorPost(dispatcher, e, 4))
        }
    }

    @Throws(IOException::class)
    public override fun writeParams(writer: JsonWriter) {
        val defaults: Any? = JsonKeys.DEFAULT
        writer.name("params").beginObject()
        val body: ByteArray = target as ByteArray
        val size: Int  = body.size
        // Flag 0 is Base64.DEFAULT. The whole body is encoded before the size check, so the digest
        // of a large body is taken over the Base64 text.
        val encoded: String = Base64.encodeToString(body, 0)
        // Small bodies are written inline, larger ones only as an MD5 digest
        if (size < 10000) {
            writer.name("body").value(encoded)
        } else {
            val digest: String?  = HashUtil.digest(encoded, "MD5")
            // If no digest comes back, the object holds only bodylength.
            if (digest != null) {
                writer.name("bodydigest").value(digest)
            }
        }
        // bodylength is always the raw byte size, not the Base64 length.
        writer.name("bodylength").value(size.toLong())
        writer.endObject()
    }

    public override fun setLinkUri(uri: Uri?) {
        ContentInfoHelper.setUri(target as ContentInfo.Builder, uri)
    }

    public override fun setFlagsValue(flags: Int) {
        ContentInfoHelper.setFlags(target as ContentInfo.Builder, flags)
    }

    public suspend fun runCoroutine(code: Int, coroutineOwner: CoroutineOwner) {
        // self is captured so that the catch can compare the exception's owner to this adapter by
        // identity.
        val self: TargetAdapter  = this
        try {
            CoroutineUtils.runScoped(RunBlock(self, code, coroutineOwner, null))
        } catch (exception: CancellationException) {
            // Only an abort raised for this adapter ends the run quietly
            if (exception.owner !== self) {
                throw exception
            }
        }
    }

    public override fun onLoadComplete(first: String, code: Int, second: String?, flag: Boolean) {
        val listener: ve_2? = (target as ResponseHolder).adListener
        // Nothing happens when the holder has no ad listener.
        if (listener != null) {
            listener.Z()
        }
    }

    override fun createSession(): Any  {
        // target must be a Pair of a SessionSource and a SessionOptions. Each call builds a new
        // SessionWrapper.
        val dispatch: Pair<Any?, Any?> = target as Pair<Any?, Any?>
        return SessionWrapper(dispatch.first as SessionSource, dispatch.second as SessionOptions)
    }

    public override fun getBounds(): Rect? {
        val corners: Array<Point>? = (target as DetectionResult).corners
        // Null corners give a null bounds.
        if (corners != null) {
            var maxX: Int  = Int.MIN_VALUE
            var minX: Int  = Int.MAX_VALUE
            var minY: Int  = Int.MAX_VALUE
            var maxY: Int  = Int.MIN_VALUE
            // For example, corners (1,5), (4,2) and (3,7) give Rect(1, 2, 4, 7).
            for (index in corners.indices) {
                val point: Point  = corners[index]
                minX = min(minX, point.x)
                maxX = max(maxX, point.x)
                minY = min(minY, point.y)
                maxY = max(maxY, point.y)
            }
            // An empty array leaves the start values, which gives Rect(Int.MAX_VALUE,
            // Int.MAX_VALUE, Int.MIN_VALUE, Int.MIN_VALUE).
            return Rect(minX, minY, maxX, maxY)
        }
        return null
    }

    public override fun cancelAll(e: Throwable) {
        val node: ConfigNode = target as ConfigNode
        // Handles are released under the node's lock and then set to null, so a repeated call
        // finds nothing left to release.
        synchronized(node.lock) {
            val handles: List<ResourceHandle>? = node.handles
            if (handles != null) {
              for (handle in handles) {
                handle.release()
              }
              node.handles = null
            }
        }
        // The tracker is finished outside the lock, and this happens even when there were no
        // handles.
        node.tracker.finish()
        val builder: ConfigBuilder = node.builder
        // Nodes registered before this one are released as well
        for (other in builder.snapshot()) {
            // Iteration stops at this node, so nodes after it in the snapshot are not touched. If
            // the node is absent, every node in the snapshot is released.
            if (other === node) {
                break
            }
            synchronized(other.lock) {
                val otherHandles: List<ResourceHandle>? = other.handles
                if (otherHandles != null) {
                  for (otherHandle in otherHandles) {
                    otherHandle.release()
                  }
                  other.handles = null
                }
            }
            other.tracker.finish()
        }
        // Only this node leaves the builder's config set. The earlier nodes released above stay in
        // it.
        synchronized(builder.lock) {
            (builder.config as LinkedHashSet<ConfigNode>).remove(node)
        }
    }

    public override fun getTitle(): String? {
        return (target as DetectionResult).title
    }

    public override fun getVersion(): Int {
        return (target as DetectionResult).version
    }

    public override fun failWith(waiter: Call<Any?>, e: Throwable) {
        (target as CompletableFuture<Any?>).completeExceptionally(e)
    }
}
