package app.eventmodels

import cz.bramenex.switchbuddy.library.api.data.EventDto

/** An event shown in a list, as its click passes it. */
data class EventClick(val event: EventDto)
