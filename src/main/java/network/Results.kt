/*
 * Gives this package short names for the API success and failure results.
 */
package network

typealias ApiSuccess<T> = app.result.ApiSuccess<T>

typealias Failure = app.result.Failure
