package app.image

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import app.display.PixelSize
import app.display.ScaleMode
import http.HeaderValues
import java.io.Closeable

object ImageUtils {

    /** The hardware bitmap configuration. */
    @SuppressLint("NewApi")
    val hardwareConfig: Bitmap.Config = Bitmap.Config.HARDWARE

    /** An empty set of headers. */
    val emptyHeaders = HeaderValues(ArrayList<String>(20).toTypedArray())

    /** Close [closeable] and ignore any checked exceptions. */
    fun closeQuietly(closeable: Closeable) {
        // RuntimeException is rethrown, so only checked exceptions from close() are swallowed.
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }

    /** Guess the MIME type of a file from its [path]. */
    fun MimeTypeMap.guessMimeType(path: String?): String? {
        if (path.isNullOrBlank()) return null
        // The fragment and query are cut off first, so "a/b.png?x=1#top" is read as "a/b.png" with
        // extension "png".
        val strippedPath = path.substringBefore('#').substringBefore('?')
        // A last segment with no '.' gives an empty extension.
        return getMimeTypeFromExtension(strippedPath.substringAfterLast('/', strippedPath).substringAfterLast('.', ""))
    }

    /** Return 'true' if the [Uri] points to an asset. */
    fun Uri.isAndroidAssetUri(): Boolean {
        return scheme == "file" && pathSegments.firstOrNull() == "android_asset"
    }

    /** Resolve [dimension] to its pixel value, or to the bound chosen by [scale] otherwise. */
    fun resolveDimension(dimension: coil.size.Dimension, scale: ScaleMode): Int {
        return when (dimension) {
            is coil.size.Dimension.Pixels -> dimension.px
            else -> when (scale) {
                // A dimension that is not a PixelSize becomes the lowest or highest Int, as chosen
                // by scale.
                ScaleMode.START -> Int.MIN_VALUE
                ScaleMode.END -> Int.MAX_VALUE
            }
        }
    }
}
