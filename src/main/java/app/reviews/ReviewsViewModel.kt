package app.reviews

import androidx.lifecycle.ViewModel
import app.navigation.Opener
import cz.bramenex.switchbuddy.feature.games.model.Game

/** The reviews screen: [reviewNavigator] opens a review's page, [gameNavigator] a reviewed game. */
class ReviewsViewModel(val reviewNavigator: Opener<String>, val gameNavigator: Opener<Game>) : ViewModel()
