/*
 * Summary of an event: its id, name, logo URL and start date.
 */
package cz.bramenex.switchbuddy.library.api.data

import java.util.Date

data class EventDto(
    val igdb_id: Long,
    val name: String,
    val logo_image_url: String,
    val start_time: Date
)
