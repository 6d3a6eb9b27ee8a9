package app.ui.screens

import androidx.compose.runtime.Composer
import lowered.lowered

/**
 * The info panel, in the lowered form ComposableDispatchLambda restarts: the subscription screen's
 * restrictions info.
 */
object InfoPanel {
    fun content(changed: Int, composer: Composer) =
        composer.lowered { SubscriptionScreens.RestrictionsInfo() }
}
