// Bridge: obfuscated okio ByteString members called from app.ui.screens:
// `b(algorithm)` = digest, `T` = the bytes.
package app.ui.screens

import java.security.MessageDigest
import okio.ByteString
import okio.ByteString.Companion.toByteString

fun ByteString.b(algorithm: String): ByteString = MessageDigest.getInstance(algorithm).digest(toByteArray()).toByteString()

val ByteString.T: ByteArray get() = toByteArray()
