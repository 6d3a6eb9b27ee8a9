// Bridge: the obfuscated property form `response.body` of retrofit2.Response.body().
package app.games

import retrofit2.Response

val <T> Response<T>.body: T? get() = body()
