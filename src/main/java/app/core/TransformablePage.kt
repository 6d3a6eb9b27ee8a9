/*
 * Holds one page of items with the offset of the page it came from. That offset is kept both in a
 * one-element array and in a hint field. equals, hashCode and toString work on the values of those
 * fields, and EMPTY is a shared page at offset 0 with no items.
 */
package app.core

public class TransformablePage(
    originalPageOffset: Int,
    data: List<Any?>,
) {
    @JvmField
    public val pageOffsets: IntArray

    @JvmField
    public val data: List<Any?>

    @JvmField
    public val hintOriginalPageOffset: Int

    init {
        // The single offset goes into both the array and the hint, so the two match at
        // construction.
        pageOffsets = intArrayOf(originalPageOffset)
        this.data = data
        hintOriginalPageOffset = originalPageOffset
    }

    /**
     * Pages are equal only when they are exactly this class, their offset arrays match element by
     * element, their data lists are equal and their hints match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null) {
            val otherClass: Class<*> = other.javaClass
            if (TransformablePage::class.java == otherClass) {
                val otherPage: TransformablePage = other as TransformablePage
                if (!pageOffsets.contentEquals(otherPage.pageOffsets)) {
                    return false
                }
                if (data != otherPage.data) {
                    return false
                }
                if (hintOriginalPageOffset != otherPage.hintOriginalPageOffset) {
                    return false
                }
                if (null != null) {
                    return false
                }
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // The content hash of the array matches equals, which compares offsets by content, so
        // equal pages give equal hashes.
        var result: Int = pageOffsets.contentHashCode()
        result = result * 31 + data.hashCode()
        result = result * 31 + hintOriginalPageOffset
        result = result * 31
        return result
    }

    override fun toString(): String  {
        return "TransformablePage(originalPageOffsets=" + java.util.Arrays.toString(pageOffsets).toString() + ", data=" + data + ", hintOriginalPageOffset=" + hintOriginalPageOffset + ", hintOriginalIndices=" + null + ")"
    }

    public companion object {
        @JvmField
        public val EMPTY: TransformablePage = TransformablePage(0, emptyList())
    }
}
