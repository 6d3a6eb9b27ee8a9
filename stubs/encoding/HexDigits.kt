// Bridge: okio's private decodeHexDigit (`encoding.HexDigits.decode`), through its public decodeHex.
package encoding

import okio.ByteString.Companion.decodeHex

object HexDigits {
    fun decode(c: Char): Int = "0$c".decodeHex()[0].toInt()
}
