/*
 * Lets errors code name app.errors.ApiError as ApiError.
 */
package errors

typealias ApiError = app.errors.ApiError
