package app.promo

import app.activation.CodeActivator
import app.base.StateViewModel
import app.dispatch3.PurchaseAction
import app.navigation.Navigator
import app.navigation.Opener

/** The promo-code screen: activates a code for this device ([deviceId]) through [activator]; back goes up with [navigator]; [messages] tells the answer. */
class PromotionalViewModel(
    val activator: CodeActivator,
    val deviceId: String,
    private val navigator: Navigator,
    val messages: Opener<Int>,
) : StateViewModel<PromotionalState>(PromotionalState(false)) {
    fun onActivate(code: String) {
        PurchaseAction(18, this).invoke(code)
    }

    fun onGoBack() = navigator.navigateUp()
}
