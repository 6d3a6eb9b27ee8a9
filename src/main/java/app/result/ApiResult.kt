package app.result

import app.errors.ApiError

/** The outcome of a backend call: its data, or the error that stopped it. */
sealed interface ApiResult<out T> {
    /** The data of a success, null for a failure. */
    fun value(): T? = (this as? ApiSuccess)?.data
}

data class ApiSuccess<out T>(val data: T) : ApiResult<T>

data class Failure(val error: ApiError, val cause: Throwable? = null) : ApiResult<Nothing>

object ApiFailures {
    fun failure(error: ApiError): ApiResult<Nothing> = Failure(error)
}

fun <T> ApiResult<T>.successOrNull(): T? = (this as? ApiSuccess)?.data

inline fun <T, R> ApiResult<T>.map(transform: (T) -> R): ApiResult<R> = when (this) {
    is ApiSuccess -> ApiSuccess(transform(data))
    is Failure -> this
}
