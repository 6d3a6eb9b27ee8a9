/*
 * Names the app's result types in the api package.
 */
package api

typealias ApiResult<T> = app.result.ApiResult<T>

typealias ApiSuccess<T> = app.result.ApiSuccess<T>
