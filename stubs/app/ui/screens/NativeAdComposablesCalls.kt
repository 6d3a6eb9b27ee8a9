// Bridge: the event card and its placeholder in the lowered object form the merged dashboard
// lambdas call them (`NativeAdComposables.EventCard(event, onClick, composer, changed)`): app.ui2's
// EventItem and ShimmerPlaceholder.
package app.ui.screens

import androidx.compose.runtime.Composer
import app.dispatch3.PurchaseAction
import app.events.EventClick
import app.shimmer.ShimmerConfig
import app.ui2.EventItem
import app.ui2.ShimmerPlaceholder
import lowered.lowered

object NativeAdComposables {
    fun EventCard(event: EventClick, onClick: PurchaseAction, composer: Composer, changed: Int) =
        composer.lowered { EventItem(event) { onClick.invoke(it) } }

    fun EventCardPlaceholder(shimmer: ShimmerConfig, composer: Composer, changed: Int) =
        composer.lowered { ShimmerPlaceholder(shimmer) }
}
