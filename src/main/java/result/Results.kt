/*
 * Gives this package short names for API results, successes and failures.
 */
package result

typealias ApiResult<T> = app.result.ApiResult<T>

typealias ApiSuccess<T> = app.result.ApiSuccess<T>

typealias Failure = app.result.Failure

typealias ApiFailures = app.result.ApiFailures
