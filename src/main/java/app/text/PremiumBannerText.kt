package app.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.R

/** Texts read in lowered composables: get() is the title line of the premium (crown) banner. */
object PremiumBannerText {
    fun get(composer: Composer): String =
        (composer.consume(LocalContext) as android.content.Context).getString(R.string.premium_banner_title)
}
