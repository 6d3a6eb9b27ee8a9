package store

import app.appearance.premiumThemes
import app.theme.ThemeColorSet
import app.themes.ThemeCatalog
import billing.CustomerInfoSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/** The themes in the order offered, and those [locked] behind the subscription. */
data class ThemeColors(val order: List<ThemeColorSet>, val locked: List<ThemeColorSet>)

/** The themes the user may choose: all for a subscriber of the store's [customerInfo], else the free ones. */
class ThemeColorsSource(private val customerInfo: CustomerInfoSource) {
    fun getItemColors(): Flow<ThemeColors> = customerInfo.customerInfo.filterNotNull()
        .map { it.entitlements.active.isNotEmpty() }
        .onStart { customerInfo.refresh() }
        .map { subscribed ->
            if (subscribed) ThemeColors(ThemeColorSet.entries, emptyList())
            else ThemeColors(ThemeCatalog.freeThemes, premiumThemes.toList())
        }
}
