// Bridge: the ColumnScope and MutableState members
// and the paywall's banner in lowered form that app/ui3 calls without importing them, as
// extensions in its package.
package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** ColumnScope align(CenterHorizontally) */
internal fun ColumnScope.a(modifier: Modifier): Modifier = with(this) { modifier.align(Alignment.CenterHorizontally) }

/** MutableState.value = value */
internal fun <T> androidx.compose.runtime.MutableState<T>.L(value: T) {
    this.value = value
}

/** SubscriptionScreens.OptionBanner in lowered form, its colours held as Long values. */
internal fun app.ui.screens.SubscriptionScreens.OptionBanner(
    title: String, description: String, icon: Int, tint: Long, backgroundColor: Long,
    composer: Composer, changed: Int,
) {
    (optionBanner as androidx.compose.runtime.internal.ComposableLambda)
        .invoke(BannerCall(title, description, icon, tint, backgroundColor), composer, 0)
}

private class BannerCall(val title: String, val description: String, val icon: Int, val tint: Long, val background: Long)

private val optionBanner: @androidx.compose.runtime.Composable (BannerCall) -> Unit = { b ->
    app.ui.screens.SubscriptionScreens.OptionBanner(
        b.title, b.description, b.icon,
        androidx.compose.ui.graphics.Color(b.tint.toULong()), androidx.compose.ui.graphics.Color(b.background.toULong()),
    )
}

/** FontWeight.SemiBold, the weight of titles (`FontWeight.x0`) */
internal val androidx.compose.ui.text.font.FontWeight.Companion.x0: androidx.compose.ui.text.font.FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.SemiBold
