// Bridge: OkHttp's Headers built from alternating names and values (`http.HeaderValues(array)`).
package http

import okhttp3.Headers

fun HeaderValues(namesAndValues: Array<String>): Headers = Headers.headersOf(*namesAndValues)
