/*
 * Draws one settings row, an icon followed by a title, for callers that pass a Composer by hand.
 * MenuItem packs its arguments into a MenuRow and invokes the composable menuItemRow lambda with
 * the caller's Composer. The lambda alone decides layout and click handling.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import app.theme.Dimens

/**
 * A settings row in lowered form: the icon [iconRes] and [title]; tapping it runs [onClick] when
 * [enabled], and a disabled row is drawn faded.
 */
fun MenuItem(
    title: String, modifier: Modifier, iconRes: Int, enabled: Boolean, onClick: () -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) {
    (menuItemRow as ComposableLambda).invoke(MenuRow(title, modifier, iconRes, enabled, onClick), composer, 0)
}

/**
 * Bundles the row's arguments so the lambda takes a single parameter.
 */
private class MenuRow(val title: String, val modifier: Modifier, val iconRes: Int, val enabled: Boolean, val onClick: () -> Unit)

/**
 * Clickable is applied before padding, so the whole padded row takes taps. A disabled row ignores
 * taps and is drawn at half opacity.
 */
private val menuItemRow: @Composable (MenuRow) -> Unit = { row ->
    Row(
        row.modifier
            .clickable(enabled = row.enabled, onClick = row.onClick)
            .alpha(if (row.enabled) 1f else 0.5f)
            .padding(Dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(row.iconRes), null)
        Spacer(Modifier.width(Dimens.contentPadding))
        Text(row.title)
    }
}
