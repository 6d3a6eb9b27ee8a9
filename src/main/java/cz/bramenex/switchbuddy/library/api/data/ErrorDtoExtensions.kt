/*
 * Turns a Retrofit error body into an ErrorDto, or null if absent or unparsable.
 */
package cz.bramenex.switchbuddy.library.api.data

import com.google.gson.Gson
import okhttp3.internal.readBomAsCharset
import retrofit2.Response

/**
 * A readable way to access the error body
 */

fun Response<*>.errorDto(): ErrorDto? {
    val body = errorBody() ?: return null
    // Reads and closes the body; a byte-order mark wins over the declared charset.
    val json = body.source().use { src ->
        src.readString(src.readBomAsCharset(body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8))
    }
    return  kotlin.runCatching {
        Gson().fromJson(json, ErrorDto::class.java).copy()
    }.getOrNull()
}
