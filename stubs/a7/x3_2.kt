// Bridge: the obfuscated okio helpers (`a7.x3_2`): `b` = checkOffsetAndCount (internal to okio;
// okhttp serves the same check).
package a7

object x3_2 {
    @JvmStatic
    fun b(size: Long, offset: Long, byteCount: Long) = okhttp3.internal.checkOffsetAndCount(size, offset, byteCount)
}
