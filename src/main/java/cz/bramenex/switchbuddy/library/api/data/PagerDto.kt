/*
 * Generic page of results: one list of T plus an Int count and nullable next and previous strings.
 */
package cz.bramenex.switchbuddy.library.api.data

data class PagerDto<T>(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<T>,
)
