package app.events

import app.navigation.Opener
import cz.bramenex.switchbuddy.library.api.data.EventDto

/** The events sheet; [navigator] opens an event's page. */
class EventSheetController(val navigator: Opener<EventDto>)
