/*
 * Delegates ApiResult.onSuccess for this package to common's onSuccess and returns its result.
 */
package app.ui.screens

import app.result.ApiResult
import common.onSuccess as runOnSuccess

inline fun <T> ApiResult<T>.onSuccess(block: (T) -> Unit): ApiResult<T> = runOnSuccess(block)
