package app.promo

import app.activation.CodeActivator
import app.base.StateViewModel

/** The promo-code screen: activates a code for this device ([deviceId]) through [activator]. */
class PromotionalViewModel(
    val activator: CodeActivator,
    val deviceId: String,
) : StateViewModel<PromotionalState>(PromotionalState(false))
