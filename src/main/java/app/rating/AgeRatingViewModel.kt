package app.rating

import androidx.lifecycle.ViewModel
import app.dispatch3.MenuActionHandler
import app.navigation.Navigator

/** The age-rating row of a game: a click opens the age-rating screen. */
class AgeRatingViewModel(val ageRatingNavigation: Lazy<Navigator>) : ViewModel() {
    fun onAgeRatingClick() = MenuActionHandler(11, this).invoke()
}
