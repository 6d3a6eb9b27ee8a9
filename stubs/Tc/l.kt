// Bridge: obfuscated kotlin-stdlib array helpers (`Tc.l`): `m` = copyOfRange.
package Tc

object l {
    @JvmStatic
    fun m(array: ByteArray, fromIndex: Int, toIndex: Int): ByteArray = array.copyOfRange(fromIndex, toIndex)
}
