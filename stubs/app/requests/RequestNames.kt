// Stand-in: Google Mobile Ads' request-logging names (not on the classpath): `RequestSink` writes a
// request's params to JSON, `HashUtil.digest(text, algorithm)` is the text's digest in hex (null when
// the algorithm is missing), `JsonKeys.DEFAULT` its default key set (none here).
package app.requests

import android.util.JsonWriter
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

interface RequestSink {
    @Throws(IOException::class)
    fun writeParams(writer: JsonWriter)
}

object HashUtil {
    fun digest(text: String, algorithm: String): String? = try {
        MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    } catch (e: NoSuchAlgorithmException) {
        null
    }
}

object JsonKeys {
    val DEFAULT: Any? = null
}
