package app.intro

import androidx.compose.runtime.Composer
import app.ui.screens.OnboardingRoute
import lowered.lowered

/**
 * The intro screen, the parameterless composable the merged restart lambda (ComposableDispatchLambda) re-invokes, in lowered form: the onboarding.
 */
object IntroScreen {
    fun content(changed: Int, composer: Composer) = composer.lowered { OnboardingRoute() }
}
