package app.intro

import androidx.compose.runtime.Composer
import app.ui.screens.OnboardingRoute
import lowered.lowered

/**
 * The intro screen, in the lowered form ComposableDispatchLambda restarts: the onboarding.
 */
object IntroScreen {
    fun content(changed: Int, composer: Composer) = composer.lowered { OnboardingRoute() }
}
