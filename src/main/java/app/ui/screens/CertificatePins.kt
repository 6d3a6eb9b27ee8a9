/*
 * Computes a certificate pin as "sha256/" followed by the Base64 text of the SHA-256 digest of the
 * public key's encoded bytes. The digest is encoded by hand, three bytes into four characters, and
 * the tail is padded with '='. A separate input-connection helper climbs a text view's parent
 * chain while the parent is still a View.
 */
package app.ui.screens

import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import java.security.cert.X509Certificate

fun InputConnection?.hintParentView(info: EditorInfo, view: TextView) {
    if (this != null && info.hintText == null) {
        var parent: ViewParent? = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

fun sha256Pin(certificate: X509Certificate): String {
    val builder = StringBuilder("sha256/")
    val encoded = certificate.publicKey.encoded
    val length = encoded.size
    a7.x3_2.b(encoded.size.toLong(), 0L, length.toLong())
    val digest = Ve.j_2(Tc.l.m(encoded, 0, length)).b("SHA-256")
    // Base64 encoding of the digest, padded with '='
    val map = Ve.a_2.a
    val data = digest.T
    // Output rounds up to whole four-character groups: a 32-byte digest gives (32 + 2) / 3 * 4 =
    // 44 bytes, end = 30, so the loop fills 40 and the two-byte tail case fills the last four with
    // one '='.
    val result = ByteArray((data.size + 2) / 3 * 4)
    val end = data.size - data.size % 3
    var index = 0
    var outIndex = 0
    while (index < end) {
        val first = data[index].toInt()
        val second = data[index + 1].toInt()
        val third = data[index + 2].toInt()
        index += 3
        // Masking with 0xff undoes the sign extension of toInt; without it a byte such as -1 would
        // shift to a negative index into map.
        result[outIndex] = map[(first and 0xff) shr 2]
        result[outIndex + 1] = map[(first and 3) shl 4 or ((second and 0xff) shr 4)]
        result[outIndex + 2] = map[(second and 0xf) shl 2 or ((third and 0xff) shr 6)]
        result[outIndex + 3] = map[third and 0x3f]
        outIndex += 4
    }
    when (data.size - end) {
        1 -> {
            val first = data[index].toInt()
            result[outIndex] = map[(first and 0xff) shr 2]
            result[outIndex + 1] = map[(first and 3) shl 4]
            result[outIndex + 2] = '='.code.toByte()
            result[outIndex + 3] = '='.code.toByte()
        }
        2 -> {
            val first = data[index].toInt()
            val second = data[index + 1].toInt()
            result[outIndex] = map[(first and 0xff) shr 2]
            result[outIndex + 1] = map[(first and 3) shl 4 or ((second and 0xff) shr 4)]
            result[outIndex + 2] = map[(second and 0xf) shl 2]
            result[outIndex + 3] = '='.code.toByte()
        }
    }
    return builder.append(String(result, ue.a_2.a)).toString()
}
