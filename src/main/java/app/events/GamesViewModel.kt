package app.events

import androidx.lifecycle.ViewModel
import app.navigation.Opener
import cz.bramenex.switchbuddy.library.api.data.EventDto

/** The events of the games dashboard; [navigator] opens an event's page. */
class GamesViewModel(val navigator: Opener<EventDto>) : ViewModel()
