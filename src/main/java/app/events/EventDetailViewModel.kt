package app.events

import androidx.lifecycle.ViewModel
import app.dispatch3.MenuActionHandler

/** The event detail screen; [close] leaves it. */
class EventDetailViewModel(val close: () -> Unit) : ViewModel() {
    fun onBack() = MenuActionHandler(29, this).invoke()
}
