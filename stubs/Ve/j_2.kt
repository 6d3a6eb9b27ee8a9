// Bridge: the obfuscated okio ByteString (`Ve.j_2`): its constructor over a byte array.
package Ve

import okio.ByteString
import okio.ByteString.Companion.toByteString

fun j_2(data: ByteArray): ByteString = data.toByteString()
