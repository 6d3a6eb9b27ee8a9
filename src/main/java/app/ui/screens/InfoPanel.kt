package app.ui.screens

import androidx.compose.runtime.Composer
import lowered.lowered

/**
 * The info panel, the parameterless composable the merged restart lambda (ComposableDispatchLambda) re-invokes, in lowered form: the subscription screen's restrictions info.
 */
object InfoPanel {
    fun content(changed: Int, composer: Composer) = composer.lowered { SubscriptionScreens.RestrictionsInfo() }
}
