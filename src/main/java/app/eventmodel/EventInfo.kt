package app.eventmodel

/** An event with what its page shows. */
typealias EventInfo = app.eventmodels.EventClick
