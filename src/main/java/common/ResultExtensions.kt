package common

import app.result.ApiResult
import app.result.ApiSuccess

/** Runs [block] with the data of a success and returns the result unchanged. */
inline fun <T> ApiResult<T>.onSuccess(block: (T) -> Unit): ApiResult<T> = also { if (it is ApiSuccess) block(it.data) }
