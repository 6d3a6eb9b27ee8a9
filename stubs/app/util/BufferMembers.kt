// Bridge: the renamed okio Buffer member called from app.util: `writeText` = writeUtf8.
package app.util

import okio.Buffer

fun Buffer.writeText(text: String): Buffer = writeUtf8(text)
