/*
 * Gives the app's ApiError a name in the api package.
 */
package api

typealias ApiError = app.errors.ApiError
