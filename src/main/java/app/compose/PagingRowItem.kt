/*
 * Holds one row's position and payload, with equality and hashing over data, index and itemsCount.
 */
package app.compose

class PagingRowItem(
    val index: Int,
    val itemsCount: Int,
    val data: Any?
) {
    val isFirst get() = index == 0
    /**
     * With itemsCount 0, no non-negative index counts as last.
     */
    val isLast get() = itemsCount - 1 == index

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PagingRowItem) {
            return false
        }
        if (data != other.data) {
            return false
        }
        if (index != other.index) {
            return false
        }
        return itemsCount == other.itemsCount
    }

    override fun hashCode(): Int {
        // The hash folds in data, then index, then itemsCount. Null data, index 2 and count 5 give
        // (0 * 31 + 2) * 31 + 5 = 67.
        var result = (data?.hashCode() ?: 0) * 31
        result = (result + index.hashCode()) * 31
        return itemsCount.hashCode() + result
    }

    override fun toString(): String =
        "PagingRowItem(data=$data, index=$index, itemsCount=$itemsCount)"
}
