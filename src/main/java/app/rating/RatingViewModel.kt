package app.rating

import androidx.lifecycle.ViewModel
import app.dispatch3.MenuActionHandler

/** The rating screen; [close] leaves it. */
class RatingViewModel(val close: () -> Unit) : ViewModel() {
    fun onClose() = MenuActionHandler(10, this).invoke()
}
