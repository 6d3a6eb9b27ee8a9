package app.ui.screens

import app.result.ApiResult
import app.result.ApiSuccess

/** Runs [success] with the data of a successful [result]; a failure is left alone. */
object ApiResultHandler {
    inline fun <T> handle(result: ApiResult<T>, success: (T) -> Unit) {
        if (result is ApiSuccess) success(result.data)
    }
}
