package cz.bramenex.switchbuddy.feature.transfer.data

import app.errors.ApiError
import app.result.ApiFailures
import app.result.ApiResult

/** The failure result carrying [error]. */
fun ApiFailures.create(error: ApiError): ApiResult<Nothing> = failure(error)

/** The data of a success, null for a failure. */
fun <T> ApiResult<T>.getOrNull(): T? = value()
