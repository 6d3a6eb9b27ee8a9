// Bridge: okio's Base64 alphabet (`Ve.a_2.a`, the standard alphabet of RFC 4648).
package Ve

import okio.ByteString.Companion.encodeUtf8

object a_2 {
    @JvmField
    val a: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().toByteArray()
}
