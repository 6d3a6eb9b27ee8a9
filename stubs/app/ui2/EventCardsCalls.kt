// Bridge: the list ad slots in the lowered object form the merged dashboard lambdas call them
// (`EventCards.SectionSlot(placement, modifier, composer, changed)`, `CompactSectionSlot(modifier, ...)`):
// NativeAdComposables' LargeListItemAd and GamesListAd.
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.placement.AdPlacement
import app.ui.screens.GamesListAd
import app.ui.screens.LargeListItemAd
import lowered.lowered

object EventCards {
    fun SectionSlot(placement: AdPlacement, modifier: Modifier, composer: Composer, changed: Int) =
        composer.lowered { LargeListItemAd(placement, modifier) }

    fun CompactSectionSlot(modifier: Modifier?, composer: Composer, changed: Int) =
        composer.lowered { GamesListAd(modifier ?: Modifier) }
}
