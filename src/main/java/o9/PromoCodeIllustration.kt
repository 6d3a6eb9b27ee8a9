/*
 * Draws the promo-code illustration through the given composer, as a decorative image.
 */
package o9

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.R
import lowered.lowered

/** The promo-code screen's illustration (C0.DispatchLambda kind 15). */
object PromoCodeIllustration {
    /**
     * changed is ignored; the null content description marks the image as decorative.
     */
    @Suppress("UNUSED_PARAMETER")
    fun a(changed: Int, composer: Composer) = composer.lowered { Image(painterResource(R.drawable.ill_promo_code), contentDescription = null) }
}
