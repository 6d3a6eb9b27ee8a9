package util

import android.util.Log
import app.result.ApiResult
import common.onSuccess as runOnSuccess

/** Logs the message built by [message] at debug level under [tag]. */
inline fun logDebug(tag: String, message: () -> String) {
    Log.d(tag, message())
}

inline fun <T> ApiResult<T>.onSuccess(block: (T) -> Unit): ApiResult<T> = runOnSuccess(block)
