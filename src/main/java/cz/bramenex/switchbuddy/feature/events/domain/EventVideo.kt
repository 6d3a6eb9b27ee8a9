package cz.bramenex.switchbuddy.feature.events.domain

/** A video on an event's page. */
typealias EventVideo = app.eventmodels.GameVideoClick
