package app.games

import cz.bramenex.switchbuddy.library.api.data.GeneralBuddyService

/** Where the reviews of one game are fetched from. */
class ReviewsRepository(val generalBuddyService: GeneralBuddyService)
