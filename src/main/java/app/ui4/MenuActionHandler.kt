/*
 * Runs one of four menu actions chosen by the integer type: 0 logs a country-setting event, 1
 * disables the icon manager, 2 navigates up, and any other value logs the subscription click and
 * opens the subscription screen.
 */
package app.ui4

import app.analytics.events.CountrySettingEvent
import analytics.Analytics
import app.settings.IconSettingsViewModel
import app.transfer.TransferViewModel
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent

class MenuActionHandler(
    private val type: Int,
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        // A receiver of the wrong type for the given type value throws ClassCastException at the
        // cast.
        when (type) {
            0 -> {
                (receiver as TransferViewModel).analytics.value.log(CountrySettingEvent())
            }
            1 -> {
                (receiver as IconSettingsViewModel).iconManager.value.setEnabled(false)
            }
            2 -> {
                (receiver as IconSettingsViewModel).navigator.navigateUp()
            }
            else -> {
                val viewModel = receiver as IconSettingsViewModel
                Analytics.logEvent(AnalyticsEvent.IconSetting.CLICK_SUBSCRIPTION, null)
                viewModel.subscriptionNavigator.open()
            }
        }
    }
}
