/*
 * Zero-argument action that logs CLICK_TRIAL first and then hands the view model's current
 * subscriptionOffer to onStartTrial, so the event is recorded before the purchase action runs.
 */
package app.ui3


import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent

import analytics.Analytics
import kotlin.jvm.internal.Lambda
import paywall.Trial
import app.dispatch3.PurchaseAction

class StartTrialAction(
    @JvmField val viewModel: Trial,
    @JvmField val onStartTrial: PurchaseAction
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        Analytics.logEvent(AnalyticsEvent.Subscription.CLICK_TRIAL, null)
        val offer = viewModel.subscriptionOffer
        onStartTrial.invoke(offer)
        return Unit
    }
}
