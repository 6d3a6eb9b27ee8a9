package app.model

import app.games3.Review
import cz.bramenex.switchbuddy.feature.games.model.Game

/** A review with the game it is about. */
data class ReviewItem(val game: Game, val review: Review)
