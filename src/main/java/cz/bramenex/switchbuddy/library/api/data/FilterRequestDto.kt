/*
 * Wraps one FilterDto in a single field named filter.
 */
package cz.bramenex.switchbuddy.library.api.data

data class FilterRequestDto(
    val filter: FilterDto
)
