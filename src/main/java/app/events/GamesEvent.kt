package app.events

/** An event in the events lists. */
typealias GamesEvent = app.eventmodels.EventClick
