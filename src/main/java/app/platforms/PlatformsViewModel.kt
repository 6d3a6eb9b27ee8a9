package app.platforms

import androidx.lifecycle.ViewModel
import app.dispatch3.MenuActionHandler

/** The platforms setting; [close] leaves it. */
class PlatformsViewModel(val close: () -> Unit) : ViewModel() {
    fun onClose() = MenuActionHandler(28, this).invoke()
}
