package app.ui.games

/** A review of the reviews feed with its game. */
typealias GameReviews = app.model.ReviewItem
