/*
 * Wraps the premium banner as a composable lambda for a list item and forwards its taps to the
 * supplied callback.
 */
package app.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.Strings
import app.ui.screens.InfoCard
import cz.bramenex.switchbuddy.R

/** The subscription promo item (kind 1): the premium banner; a tap calls [onOpenSubscription]. */
class SubscriptionBannerLambda(@Suppress("unused") private val kind: Int, private val onOpenSubscription: () -> Any?) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The scope and changed arguments go unused. The title is resolved through the composer,
        // and the card spans the full width.
        InfoCard.TitledCard(Strings.get(R.string.premium_banner_title, composer), Modifier.fillMaxWidth(), 1, true, { onOpenSubscription() }, composer, 0, 0)
    }
}
