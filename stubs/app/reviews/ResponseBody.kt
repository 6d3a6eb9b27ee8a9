// Bridge: the obfuscated field `response.b` of retrofit2.Response, its body.
package app.reviews

import retrofit2.Response

val <T> Response<T>.b: T? get() = body()
