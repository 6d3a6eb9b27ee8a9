package app.eventmodels

import app.games3.GameVideo

/** A game video shown on an event's page, as its click passes it. */
data class GameVideoClick(val video: GameVideo)
